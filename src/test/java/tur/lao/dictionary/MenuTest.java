/*
 * Checks the dictionary through Menu.main with redirected standard streams, and through
 * Menu.lookup directly. The entries are registered once, before all tests, in the static map Menu
 * shares, so direct lookups see the same data main would. The stream test swaps System.in and
 * System.out and restores both in finally, so the other tests keep the real streams.
 */
package tur.lao.dictionary;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tests of the lookup job through Menu.main, and of the rules its lookup rests on. Surefire runs
 * them with a non-UTF-8 default charset, so Menu has to choose UTF-8 itself.
 */
class MenuTest {
    /** Registers the entries as Menu.main does, for the tests that call Menu.lookup directly. */
    @BeforeAll
    static void registerEntries() {
        OtherRecords.registerEntries();
    }

    /** Each line of standard input gets one answer, in order, found or not. */
    @Test
    void answersEachLineOfStandardInput() throws IOException {
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // The input holds an upper-case word, a phrase with a space and a dotless ı, an empty
            // line and an unknown word, so found and not-found answers both appear.
            System.setIn(new ByteArrayInputStream("ISLAK\nacı çekmek\n\nxyz\n".getBytes(UTF_8)));
            // UTF-8 matches the charset Menu writes with, so the captured bytes decode back to the
            // expected Lao text.
            System.setOut(new PrintStream(out, true, UTF_8));
            Menu.main(new String[0]);
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        // println ends every answer with the line separator, so the trailing empty string adds one
        // after the last answer. The combining accents are escaped so each romanization is
        // compared as an exact sequence.
        String expected = String.join(System.lineSeparator(), "ຊຸ່ມ (so\u0302om)",
                "ທົນທຸກ (ton to\u0301ok)", "not found", "not found", "");
        assertEquals(expected, out.toString(UTF_8));
    }

    /** "I" lower-cases to "ı" and "İ" to "i", as Turkish has it, not as English does. */
    @Test
    void lowerCasesTheTurkishWay() {
        // Under English rules "AKIBET" would lower-case to "akibet", the key that "AKİBET"
        // reaches; Turkish rules send it to "akıbet" instead.
        assertEquals("ທ້າຍ (ta\u0301i)", Menu.lookup("AKIBET"));
        assertEquals("ຫຼາຍ (la\u030ci)", Menu.lookup("AKİBET"));
    }

    /** Keys that differ only by a cedilla or a circumflex stay apart, each with its own answer. */
    @Test
    void keepsKeysThatDifferByADiacriticApart() {
        assertEquals("ເຈັບ (je\u0300p)", Menu.lookup("acı"));
        assertEquals("ມູມຂອງ (moom ka\u030cwng)", Menu.lookup("açı"));
        assertEquals("ແຕ່\u200bວ່າ (dhæ\u0300 wa\u0302)", Menu.lookup("ama"));
        assertEquals("ຕາບອດ (dha ba\u0300wt)", Menu.lookup("âmâ"));
    }
}
