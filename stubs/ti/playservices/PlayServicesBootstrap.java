// Stand-in for the ti.playservices module's bootstrap class, which no registry serves: the runtime is given it by name.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
