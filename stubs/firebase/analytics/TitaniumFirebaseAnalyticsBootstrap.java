// Stand-in for the Firebase analytics module's bootstrap class, which no registry serves: the runtime is given it by name.
package firebase.analytics;

public final class TitaniumFirebaseAnalyticsBootstrap
{
}
