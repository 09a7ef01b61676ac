// Stand-in for the ti.animation module's bootstrap class, which no registry serves: the runtime is given it by name.
package ti.animation;

public final class TiAnimationBootstrap
{
}
