/*
 * Decodes an MPEG audio frame header held in a 32-bit int. It checks the sync bits, then reads the
 * version (bits 19–20), layer (17–18), bitrate index (12–15), sample-rate index (10–11) and
 * padding bit (9). From these it gives either the samples per frame or the frame length in bytes.
 * Both getters return -1 for a bad sync, a reserved version or layer, a free or bad bitrate, or a
 * reserved sample rate.
 */
package isaac.dev.coderph.adapter;

public final class Mp3Header {
    /**
     * The bitrate tables hold 14 entries in bits per second and are read at bitrate index minus
     * one.
     */
    public static final int[] BITRATES_MPEG1_LAYER1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_MPEG2_LAYER1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_MPEG1_LAYER2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_MPEG1_LAYER3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    public static final int[] BITRATES_MPEG2_LOW = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public static int getSampleCount(int mp3Header) {
        if (!isValidHeader(mp3Header)) {
            return -1;
        }

        int mp3Version = (mp3Header >>> 19) & 3;
        // Version code 1 is reserved; 0 means MPEG 2.5, 2 means MPEG 2 and 3 means MPEG 1.
        if (mp3Version == 1) {
            return -1;
        }

        int mp3LayerId = (mp3Header >>> 17) & 3;
        if (mp3LayerId == 0) {
            return -1;
        }

        int bitrateHeader = (mp3Header >>> 12) & 15;
        // Index 0 (free format) and index 15 are rejected, which keeps bitrateHeader - 1 within
        // 0..13 of the tables.
        if (bitrateHeader == 0 || bitrateHeader == 15) {
            return -1;
        }

        if (((mp3Header >>> 10) & 3) == 3) {
            return -1;
        }

        return getSamplesPerFrame(mp3Version, mp3LayerId);
    }

    public static final String MIME_TYPES[] = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * These are MPEG-1 rates; getFrameLength divides them for the lower versions.
     */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};

    public static int getFrameLength(int mp3Header) {
        if (!isValidHeader(mp3Header)) {
            return -1;
        }

        int mp3Version = (mp3Header >>> 19) & 3;
        if (mp3Version == 1) {
            return -1;
        }

        int mp3LayerId = (mp3Header >>> 17) & 3;
        if (mp3LayerId == 0) {
            return -1;
        }

        int bitrateHeader = (mp3Header >>> 12) & 15;
        if (bitrateHeader == 0 || bitrateHeader == 15) {
            return -1;
        }

        int sampleRateIndex = (mp3Header >>> 10) & 3;
        if (sampleRateIndex == 3) {
            return -1;
        }

        // For example, index 0 under MPEG 2 gives 44100 / 2 = 22050 Hz.
        int sampleRate = SAMPLE_RATES[sampleRateIndex];
        if (mp3Version == 2) {
            // MPEG 2
            sampleRate /= 2;
        } else if (mp3Version == 0) {
            // MPEG 2.5
            sampleRate /= 4;
        }

        int paddingBit = (mp3Header >>> 9) & 1;

        if (mp3LayerId == 3) {
            // Layer I (layerIndex = 3)
            int bitrate = mp3Version == 3 ? BITRATES_MPEG1_LAYER1[bitrateHeader - 1] : BITRATES_MPEG2_LAYER1[bitrateHeader - 1];
            return (12 * bitrate / sampleRate + paddingBit) * 4;
        } else {
            // Layer II (layerIndex = 2) or III (layerIndex = 1)
            int bitrate;
            if (mp3Version == 3) {
                if (mp3LayerId == 2) {
                    bitrate = BITRATES_MPEG1_LAYER2[bitrateHeader - 1];
                } else {
                    // layerIndex == 1
                    bitrate = BITRATES_MPEG1_LAYER3[bitrateHeader - 1];
                }
            } else {
                bitrate = BITRATES_MPEG2_LOW[bitrateHeader - 1];
            }

            // The multiplier is used only in the MPEG 2/2.5 branch: layer III uses 72 there (576
            // samples per frame) and layer II uses 144.
            int bitrateMultiplier = mp3LayerId == 1 ? 72 : 144;
            if (mp3Version == 3) {
                // MPEG 1
                return 144 * bitrate / sampleRate + paddingBit;
            } else {
                // MPEG 2 or 2.5
                return bitrateMultiplier * bitrate / sampleRate + paddingBit;
            }
        }
    }

    /**
     * Layer index 1 is layer III and 2 is layer II; any other value, including 3 (layer I), falls
     * to 384.
     */
    public static int getSamplesPerFrame(int mp3Version, int layerIndex) {
        switch(layerIndex) {
            case 1:
                return mp3Version == 3 ? 1152 : 576;
            case 2:
                return 1152;
            default:
                return 384;
        }
    }

    public static boolean isValidHeader(int headerData) {
        // -2097152 is 0xFFE00000, so the header is valid only when its top 11 sync bits are all
        // set.
        return (headerData & -2097152) == -2097152;
    }
}
