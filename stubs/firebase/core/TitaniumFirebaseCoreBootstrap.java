// Stand-in for the Firebase core module's bootstrap class, which no registry serves: the runtime is given it by name.
package firebase.core;

public final class TitaniumFirebaseCoreBootstrap
{
}
