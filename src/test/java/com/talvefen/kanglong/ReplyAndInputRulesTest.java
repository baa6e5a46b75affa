/*
 * Checks ResponseUtil's parsing of reply envelopes and the input rules in ValidateUtil and
 * MobileUtil as plain JUnit checks, with no Android runtime. Each test passes literal strings and
 * asserts the code, message, data or boolean that comes back. The inputs cover null, malformed and
 * boundary-length cases as well as normal ones.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talvefen.sdk.util.MobileUtil;
import com.talvefen.sdk.util.ResponseUtil;
import com.talvefen.sdk.util.ValidateUtil;

import org.junit.Test;

public class ReplyAndInputRulesTest {

    @Test
    public void envelopeCodesDataAndMessages() {
        String fail = "{\"result_code\":30111,\"result_message\":\"未激活\",\"result_data\":null}";
        assertEquals(30111, ResponseUtil.getErrorCode(fail));
        // A null reply, a non-JSON body and JSON with no result_code all give -1 as the code.
        assertEquals(-1, ResponseUtil.getCode(null));
        assertEquals(-1, ResponseUtil.getCode("<html>502</html>"));
        assertEquals(-1, ResponseUtil.getCode("{\"result_message\":\"x\"}"));
        assertEquals("未激活", ResponseUtil.getMessage(fail));
        // An empty result_message falls back to a fixed default text instead of the empty string.
        assertEquals("请求失败", ResponseUtil.getErrorMessage("{\"result_code\":500,\"result_message\":\"\"}"));
        assertEquals("网络错误，请检查网络", ResponseUtil.getMessage(null));
        // When result_data is null, getData returns null while normalize returns the empty string.
        assertNull(ResponseUtil.getData(fail));
        assertEquals("", ResponseUtil.normalize(fail));
        // result_data comes back as raw text: a string value without its quotes, and an object or
        // array as compact JSON.
        assertEquals("abc", ResponseUtil.getData("{\"result_code\":200,\"result_data\":\"abc\"}"));
        String ok = "{\"result_code\":200,\"result_data\":{\"ticket\":\"t1\"}}";
        assertEquals("{\"ticket\":\"t1\"}", ResponseUtil.getData(ok));
        assertEquals("{\"ticket\":\"t1\"}", ResponseUtil.normalize(ok));
        assertEquals("[1,2]", ResponseUtil.getData("{\"result_code\":200,\"result_data\":[1,2]}"));
    }

    @Test
    public void emailAndPhoneRules() {
        assertTrue(ValidateUtil.isEmail("li.ming+home@mail.example.cn"));
        assertFalse(ValidateUtil.isEmail("li@example"));
        assertFalse(ValidateUtil.isEmail("@example.com"));
        assertFalse(ValidateUtil.isEmail(null));
        assertTrue(ValidateUtil.isPhoneNumber("+8613812345678"));
        assertFalse(ValidateUtil.isPhoneNumber("1234"));
        assertFalse(ValidateUtil.isPhoneNumber("138-1234-5678"));
    }

    @Test
    public void mobileRulesPerAreaCode() {
        assertTrue(MobileUtil.isValidMobile("+86", "13812345678"));
        // The area code is accepted with or without the leading plus.
        assertTrue(MobileUtil.isMobileNumber("86", "19912345678"));
        assertFalse(MobileUtil.isMobileAccount("+86", "12812345678"));
        // Ten digits and twelve digits both fail for area code 86. Among these lengths, only
        // eleven passes.
        assertFalse(MobileUtil.isMobileNumber("86", "1381234567"));
        assertFalse(MobileUtil.isMobileNumber("86", "138123456789"));
        assertFalse(MobileUtil.isMobileAccount("+86", "me@example.com"));
        assertFalse(MobileUtil.isMobileAccount("+86", null));
        // Area code 852 takes an eight-digit number, and four digits fail.
        assertTrue(MobileUtil.isMobileNumber("+852", "91234567"));
        assertFalse(MobileUtil.isMobileNumber("852", "1234"));
    }
}
