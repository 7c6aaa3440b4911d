// Stand-in for the Mobile Ads SDK's result that takes a value at an index.
package isaac.dev.coderph.adapter;

public interface ResultHolder {
    void setIndexedValue(Object value, int index);
}
