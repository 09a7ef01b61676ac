// Stand-in for the Facebook sign-in module's bootstrap class, which no registry serves: the runtime is given it by name.
package facebook;

public final class FacebookBootstrap
{
}
