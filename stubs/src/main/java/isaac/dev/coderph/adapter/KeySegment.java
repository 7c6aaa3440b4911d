// Stand-in for a key part that IntentStringUtils joins into text.
package isaac.dev.coderph.adapter;

public interface KeySegment {}
