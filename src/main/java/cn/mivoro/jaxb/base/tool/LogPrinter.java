/*
 * Builds multi-line log text that wraps a request or response XML body between a begin banner and
 * an end banner, each labelled with the case name; the caller does the printing.
 */
package cn.mivoro.jaxb.base.tool;

public class LogPrinter {

    public static String printLogForRequest(String caseName,
                                                String requestXMLContent) {
        StringBuffer sb = new StringBuffer();

        sb.append("\n------- " + caseName + " Request Content Begin -------\n");
        sb.append(requestXMLContent);
        sb.append("\n======= " + caseName + " Request Content End =======\n");

        return sb.toString();
    }

    public static String printLogForResponse(String caseName,
                                             String responseXMLContent) {
        StringBuffer sb = new StringBuffer();

        sb.append("\n------- " + caseName + " Response Content Begin -------\n");
        // Only LF characters are removed, so the response prints on one line while CR characters
        // from CRLF endings remain; unlike the request, the body is not kept verbatim.
        sb.append(responseXMLContent.replaceAll("\n", ""));
        sb.append("\n======= " + caseName + " Response Content End =======\n");

        return sb.toString();
    }
}
