/*
 * Pairs a MediaCodec.CryptoInfo with its own encryption pattern, created as zero encrypt and zero
 * skip blocks. It needs API 24, which CryptoInfo.Pattern requires.
 */
package isaac.dev.coderph.adapter;

import android.annotation.TargetApi;
import android.media.MediaCodec;

@TargetApi(24)
public final class CryptoInfoHolder {
  public final MediaCodec.CryptoInfo cryptoInfo;

  public final MediaCodec.CryptoInfo.Pattern pattern;

  public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
    pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }
}
