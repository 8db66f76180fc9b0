/*
 * Pins the exact text LogPrinter wraps around a payload: labelled Begin and End marker lines.
 * Request output keeps the payload's newlines, while response output removes them.
 */
package cn.mivoro.jaxb.base.tool;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogPrinterTest {

    /**
     * Multi-line sample, so the two tests can tell kept newlines from removed ones.
     */
    private static final String XML = "<a>\n<b/>\n</a>";

    @Test
    public void requestBlockKeepsNewlines() {
        assertEquals("\n------- case1 Request Content Begin -------\n" + XML
                + "\n======= case1 Request Content End =======\n",
                LogPrinter.printLogForRequest("case1", XML));
    }

    @Test
    public void responseBlockIsOnOneLine() {
        assertEquals("\n------- case1 Response Content Begin -------\n<a><b/></a>"
                + "\n======= case1 Response Content End =======\n",
                LogPrinter.printLogForResponse("case1", XML));
    }
}
