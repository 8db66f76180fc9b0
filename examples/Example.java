/*
 * Reads the file named by the first argument, decodes it as UTF-8, and prints it as request and
 * response log blocks. Then it prints the current time and the same time one day later.
 */
import cn.mivoro.jaxb.base.tool.LogPrinter;
import cn.mivoro.jaxb.base.tool.Tool;

public class Example {

    public static void main(String[] args) throws Exception {
        // Running with no argument throws ArrayIndexOutOfBoundsException here, before anything is
        // printed.
        byte[] bytes = Tool.getBytesByURL(args[0]);
        String content = Tool.getStringByBytes(bytes, "UTF-8");

        System.out.print(LogPrinter.printLogForRequest("example", content));
        System.out.print(LogPrinter.printLogForResponse("example", content));

        System.out.println("now:       " + Tool.getCurrentDateToString(Tool.PATTERN_DATE_FORMAT));
        System.out.println("day after: " + Tool.oneDayAfter(Tool.getCurrentDateToTimestamp(Tool.PATTERN_DATE_FORMAT)));
    }
}
