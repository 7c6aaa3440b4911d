// Stand-in for the Google Mobile Ads SDK's flag store: holds no remote values, so each flag reads its own value.
package isaac.dev.coderph.adapter;

public class FlagStore {
    public Object read(ConfigFlag flag) {
        return flag.get();
    }
}
