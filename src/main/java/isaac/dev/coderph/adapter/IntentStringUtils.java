/*
 * Static helpers that build strings by concatenation or StringBuilder, compute small arithmetic
 * values, and read or write Android Intent extras and Parcel binders. The methods share no state
 * and work only on their arguments. Several append to a StringBuilder the caller passes in, so
 * that builder keeps the added text after the call.
 */
package isaac.dev.coderph.adapter;

import android.content.Intent;
import android.os.Parcel;

import org.xmlpull.v1.XmlPullParser;

public class IntentStringUtils {
    public static StringBuilder concatFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * The sum and product wrap on int overflow; for example, a hash of 10 with increment 2 and
     * multiplier 3 gives 36.
     */
    public static int hashMultiply(String s, int increment, int multiplier) {
        return (s.hashCode() + increment) * multiplier;
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatStringIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The strong binder is read from source before dest is written, and the wrapped binder is
     * returned once ParcelSerializer.write has run on dest.
     */
    public static BinderStub transferBinder(Parcel source, Parcel dest) {
        BinderStub binder = BinderStub.proxy.wrap(source.readStrongBinder());
        ParcelSerializer.write(dest);
        return binder;
    }

    /**
     * The caller's key builder is changed: the text returned for keyId is appended, and the whole
     * builder then becomes the extra name. Reusing one builder appends the text again on each
     * call.
     */
    public static Intent putExtraByLongKey(long keyId, StringBuilder key, Intent intent, String value) {
        key.append(StringDecryptor.decrypt(keyId));
        return intent.putExtra(key.toString(), value);
    }

    public static String concatWithKeySegment(String a, KeySegment segment, String b) {
        return a + segment + b;
    }

    public static StringBuilder concatStringIntStringIntString(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /**
     * suffixId is written in decimal between prefix and suffix, so "a", 5, "b" gives the message
     * "a5b".
     */
    public static WrappedException newWrappedException(String prefix, long suffixId, String suffix, Throwable cause) {
        return WrappedException.create(prefix + suffixId + suffix, cause);
    }

    /**
     * Any text already in sb comes before the position description and extra in the returned
     * string.
     */
    public static String describeParserPosition(XmlPullParser parser, StringBuilder sb, String extra) {
        sb.append(parser.getPositionDescription());
        sb.append(extra);
        return sb.toString();
    }

    /**
     * The binder is read before recycle, because the parcel must not be used once it is recycled.
     */
    public static BinderStub readBinderAndRecycle(Parcel parcel) {
        BinderStub binder = BinderStub.proxy.wrap(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    /**
     * The key is built the same way as in putExtraByLongKey, and the result is null when the
     * intent has no extra with that name.
     */
    public static String getStringExtraByLongKey(long keyId, StringBuilder key, Intent intent) {
        key.append(StringDecryptor.decrypt(keyId));
        return intent.getStringExtra(key.toString());
    }

    /**
     * For example, base 5, offset 1, scale 2 and multiplier 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleWithOffset(float base, float offset, float scale, float multiplier) {
        return (base - offset) * scale + multiplier;
    }

    public static String concatStringIntStringInt(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    public static void appendStringLongString(StringBuilder sb, String a, long b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static StringBuilder newBuilderWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String concatStringInt(String s, int i) {
        return s + i;
    }

    public static StringBuilder newBuilderOf(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * As in describeParserPosition, any text already in sb becomes a prefix of the returned key.
     */
    public static String buildKey(ExtraKeyProvider provider, StringBuilder sb) {
        sb.append(provider.getKey());
        return sb.toString();
    }

    public static String concatStringLong(String s, long l) {
        return s + l;
    }
}
