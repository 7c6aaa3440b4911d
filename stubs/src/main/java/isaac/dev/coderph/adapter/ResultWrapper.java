// Stand-in for the Mobile Ads SDK's wrapper around a Result.
package isaac.dev.coderph.adapter;

public class ResultWrapper {
    public final Result result;

    public ResultWrapper(Result result) {
        this.result = result;
    }
}
