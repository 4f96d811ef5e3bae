// Stand-in for AndroidX Browser (androidx.browser).
package androidx.browser.customtabs;

public class v_2 {
}
