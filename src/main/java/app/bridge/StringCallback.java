/*
 * Callback that receives a single string result; AdLoader passes it along with each load or fetch.
 */
package app.bridge;

public interface StringCallback {
    void onResult(String str);
}
