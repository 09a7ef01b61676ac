// Stand-in for the OneSignal push module's bootstrap class, which no registry serves: the runtime is given it by name.
package com.williamrijksen.onesignal;

public final class ComWilliamrijksenOnesignalBootstrap
{
}
