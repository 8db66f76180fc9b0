/*
 * Unit tests that pin Tool's behaviour on fixed inputs: formatting with both date patterns,
 * date-to-timestamp conversion, adding one day, decoding bytes by charset name, re-decoding
 * misread text, and reading a file's bytes. The rule gives each test its own temporary folder, and
 * only the file test writes into it.
 */
package cn.mivoro.jaxb.base.tool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ToolTest {

    /**
     * Holds an accented Latin letter and CJK characters, so decoding with the wrong charset
     * changes the text.
     */
    private static final String TEXT = "caf\u00e9 \u4e2d\u6587";
    private static final byte[] UTF8 = TEXT.getBytes(StandardCharsets.UTF_8);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns a new calendar on each call, so a test can change it without affecting the others.
     */
    private static GregorianCalendar fixedCalendar() {
        GregorianCalendar calendar = new GregorianCalendar(2026, Calendar.JANUARY, 2, 3, 4, 5);
        // The six-argument constructor has no millisecond argument, so it is set here to make
        // "006" show up in the formats.
        calendar.set(Calendar.MILLISECOND, 6);
        return calendar;
    }

    @Test
    public void formatsDateWithBothPatterns() {
        Date date = fixedCalendar().getTime();
        assertEquals("2026-01-02 03:04:05.006", Tool.getStringByDate(date, Tool.PATTERN_DATE_FORMAT));
        assertEquals("20260102030405006", Tool.getStringByDate(date, Tool.PATTERN_DATE_TRANSACTION));
    }

    @Test
    public void timestampKeepsMillisecondAndRejectsTransactionPattern() {
        Date date = fixedCalendar().getTime();
        assertEquals(date.getTime(), Tool.getTimestampByDate(date, Tool.PATTERN_DATE_FORMAT).getTime());
        // Only the dashed-and-colon pattern converts; the separator-free transaction pattern must
        // be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class,
                () -> Tool.getTimestampByDate(date, Tool.PATTERN_DATE_TRANSACTION));
    }

    @Test
    public void oneDayAfterGivesSameTimeNextDay() {
        GregorianCalendar calendar = fixedCalendar();
        Timestamp day = new Timestamp(calendar.getTimeInMillis());
        // Adding a calendar day keeps the wall-clock time, so the expected value is 2026-01-03
        // 03:04:05.006 local time.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(new Timestamp(calendar.getTimeInMillis()), Tool.oneDayAfter(day));
    }

    @Test
    public void decodesBytesWithNamedEncoding() throws Exception {
        assertEquals(TEXT, Tool.getStringByBytes(UTF8, "UTF-8"));
        // An unknown charset name must raise the checked UnsupportedEncodingException.
        assertThrows(UnsupportedEncodingException.class, () -> Tool.getStringByBytes(UTF8, "NO-SUCH-ENCODING"));
    }

    @Test
    public void stringConverterRereadsMisdecodedText() throws Exception {
        // ISO-8859-1 maps each byte to one char, so this misread string still carries the original
        // UTF-8 bytes for StringConverter to decode again.
        String misread = new String(UTF8, "ISO-8859-1");
        assertEquals(TEXT, Tool.StringConverter(misread, "ISO-8859-1", "UTF-8"));
    }

    @Test
    public void readsFileBytesAndRethrowsMissingFile() throws Exception {
        File file = folder.newFile("request.xml");
        Files.write(file.toPath(), UTF8);
        // A plain file-system path is accepted here.
        assertArrayEquals(UTF8, Tool.getBytesByURL(file.getPath()));
        String missing = new File(folder.getRoot(), "missing.xml").getPath();
        // A missing file must surface as FileNotFoundException rather than as an empty result.
        assertThrows(FileNotFoundException.class, () -> Tool.getBytesByURL(missing));
    }
}
