/*
 * Static helpers that format dates into strings or Timestamps with a caller-given pattern, shift a
 * Timestamp by one day, convert between byte arrays and strings in named charsets, and read a
 * whole file into a byte array. Each date method builds its own SimpleDateFormat, so no formatter
 * state is shared between calls or threads.
 */
package cn.mivoro.jaxb.base.tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Tool {

    /**
     * This pattern produces the form Timestamp.valueOf parses, so it suits the Timestamp methods;
     * the transaction pattern yields a compact 17-digit string.
     */
    public static final String PATTERN_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String PATTERN_DATE_TRANSACTION = "yyyyMMddHHmmssSSS";

    public static String getStringByDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String getCurrentDateToString(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(new Date());
    }

    public static Timestamp getTimestampByDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);

        // Timestamp.valueOf throws IllegalArgumentException unless the pattern produces its
        // expected layout, and the round trip keeps only the precision the pattern prints.
        return Timestamp.valueOf(sdf.format(date));
    }

    public static Timestamp getCurrentDateToTimestamp(String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return Timestamp.valueOf(sdf.format(new Date()));
    }

    public static Timestamp oneDayAfter(Timestamp date) {
        long time = date.getTime();
        // 24*3600*1000 is 86,400,000 milliseconds, which fits in an int; this adds a fixed span of
        // elapsed time rather than a calendar day.
        time = time + 24*3600*1000;
        return new Timestamp(time);
    }

    public static String getStringByBytes(byte[] bytes, String encoding) throws UnsupportedEncodingException {
        return new String(bytes, encoding);
    }

    public static String getStringByBytes(byte[] bytes) {
        // Decodes with the platform default charset.
        return new String(bytes);
    }

    public static String StringConverter(String content,
            String fromEncoding, String toEncoding) throws UnsupportedEncodingException {
        // Encodes in fromEncoding, then decodes those bytes as toEncoding, so the text changes
        // wherever the two charsets map bytes differently.
        return new String(content.getBytes(fromEncoding), toEncoding);
    }

    public static String StringConverter(String content, String encoding) throws UnsupportedEncodingException {
        // The encoding step uses the platform default charset.
        return new String(content.getBytes(), encoding);
    }

    public static byte[] getBytesByURL(String url) throws IOException {
        File file = new File(url);
        // The buffer is sized from the file length at this moment; a missing file reports 0, and
        // opening it then fails.
        byte[] bytes = new byte[(int) file.length()];

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            int offset = 0;
            int count;
            // one read call may return fewer bytes than asked, so read until the buffer is full
            while (offset < bytes.length
                    && (count = inputStream.read(bytes, offset, bytes.length - offset)) != -1) {
                // If the file shrinks before reading ends, read returns -1 and the unread tail of
                // the buffer stays zero.
                offset += count;
            }
        } catch (FileNotFoundException e) {
            System.err.println("FileNotFoundException: " + e.getMessage());
            // The replacement exception carries no message or cause, so the detail appears only on
            // standard error.
            throw new FileNotFoundException();
        } catch (IOException e) {
            System.err.println("IOException: " + e.getMessage());
            throw new IOException();
        } finally {
            try {
                // the stream is still null when the file could not be opened
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                System.err.println("IOException: " + e.getMessage());
                // Thrown from finally, this replaces any exception already propagating from the
                // try block.
                throw new IOException();
            }
        }

        return bytes;
    }
}
