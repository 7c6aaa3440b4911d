package isaac.dev.coderph.adapter;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Mp3HeaderTest {
    @Test
    public void frameLengthAndSamplesOfValidHeadersAndMinusOneForInvalidOnes() {
        // MPEG-1 layer III, 128 kbit/s, 44.1 kHz: 144 * 128000 / 44100 = 417, plus one padding byte.
        assertEquals(417, Mp3Header.getFrameLength(0xFFFB9000));
        assertEquals(418, Mp3Header.getFrameLength(0xFFFB9200));
        assertEquals(1152, Mp3Header.getSampleCount(0xFFFB9000));
        // MPEG-2 layer III, 64 kbit/s, 22.05 kHz: 72 * 64000 / 22050 = 208.
        assertEquals(208, Mp3Header.getFrameLength(0xFFF38000));
        assertEquals(576, Mp3Header.getSampleCount(0xFFF38000));
        // No sync bits, and the reserved version 01.
        assertEquals(-1, Mp3Header.getFrameLength(0x7FFB9000));
        assertEquals(-1, Mp3Header.getSampleCount(0x7FFB9000));
        assertEquals(-1, Mp3Header.getFrameLength(0xFFEB9000));
        assertEquals(-1, Mp3Header.getSampleCount(0xFFEB9000));
    }
}
