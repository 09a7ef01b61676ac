// Stand-in for the av.imageview module's bootstrap class, which no registry serves: the runtime is given it by name.
package av.imageview;

public final class ImageviewAndroidBootstrap
{
}
