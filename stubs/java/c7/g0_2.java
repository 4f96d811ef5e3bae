// Stand-in for Firebase Crashlytics report sender (shrunk as c7.g0_2).
package c7;

public class g0_2 {
    public Object a;
    public Object b;
}
