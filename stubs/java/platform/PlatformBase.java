/** Stand-in: the renamed kotlin.internal.jdk7.JDK7PlatformImplementations, base of the copy androidplatform.AndroidSdk; hands on to it. */
package platform;

public class PlatformBase extends kotlin.internal.jdk7.JDK7PlatformImplementations {
}
