package com.galsavik.zhizhuan.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import okio.Buffer;

/**
 * The rules of ZZRetrofitManager that decide how a body is logged.
 */
public class ZZRetrofitManagerRulesTest {

    @Test
    public void plaintextAcceptsTextAndWhitespaceButNotControlBytes() throws Exception {
        assertTrue(ZZRetrofitManager.isPlaintext(new Buffer()));
        assertTrue(ZZRetrofitManager.isPlaintext(new Buffer().writeUtf8("{\"phone\":\"13800000000\"}\r\n\t")));
        assertTrue(ZZRetrofitManager.isPlaintext(new Buffer().writeUtf8("职转简历")));
        assertFalse(ZZRetrofitManager.isPlaintext(new Buffer().writeByte(0x00).writeUtf8("abc")));
    }

    @Test
    public void plaintextReadsOnlyTheFirstSixteenCodePoints() throws Exception {
        Buffer late = new Buffer().writeUtf8("0123456789abcdef").writeByte(0x01);
        assertTrue(ZZRetrofitManager.isPlaintext(late));
    }

    @Test
    public void plaintextRefusesAMultiByteCharacterCutAtSixtyFourBytes() throws Exception {
        // The first two bytes of a three-byte UTF-8 character, as a 64-byte cut can leave them.
        Buffer cut = new Buffer().write(new byte[]{(byte) 0xE8, (byte) 0x81});
        assertFalse(ZZRetrofitManager.isPlaintext(cut));
    }
}
