/*
 * Final class with no fields and no methods beyond the default constructor.
 */
package isaac.dev.coderph.adapter;

public final class EmptyPlaceholder {
}
