// Stand-in for Firebase Crashlytics core (shrunk as c7.m0_2).
package c7;

public class m0_2 {
    public Object c;
}
