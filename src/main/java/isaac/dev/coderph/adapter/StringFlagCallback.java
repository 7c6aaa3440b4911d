/*
 * A callback that receives a string and a boolean flag in one call.
 */
package isaac.dev.coderph.adapter;

public interface StringFlagCallback {
  void onResult(String str, boolean flag);
}
