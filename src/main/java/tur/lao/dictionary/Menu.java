/*
 * Holds a shared static map from Turkish keys to Lao text and romanization, filled through
 * loadrecords, and answers console input from it. main registers the entries first, then
 * lower-cases each line the Turkish way, looks it up whole, and prints one answer per line.
 */
package tur.lao.dictionary;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The dictionary's entries and its console program: each line of standard input is a Turkish word
 * or phrase, and each answer is its Lao text with the romanization of that text.
 */
public class Menu {
    /** Turkish case rules, under which "I" lower-cases to "ı" and "İ" to "i". */
    private static final Locale TURKISH = Locale.forLanguageTag("tr");

    /** The Lao text and romanization of each entry, under its Turkish key as registered. */
    private static final Map<String, String[]> records = new HashMap<>();

    /**
     * Keeps one entry under its Turkish key, replacing any entry already there, so registering the
     * same key again makes no duplicate. None of the three strings is changed.
     */
    static void loadrecords(String turkish, String lao, String romanization) {
        // The pair is stored Lao first and romanization second, the order lookup reads it in.
        records.put(turkish, new String[] {lao, romanization});
    }

    /**
     * Returns the answer to one input line: the line is lower-cased the Turkish way and otherwise
     * matched whole, as it is, against the keys. A match gives the entry's Lao text followed by its
     * romanization in brackets; no match gives a not-found line.
     */
    static String lookup(String line) {
        // Only the input is lower-cased, not the keys, so a key holding upper-case letters is
        // never reached; "ISLAK" becomes "ıslak", not "islak". Nothing is trimmed, so surrounding
        // spaces cause a miss.
        String[] entry = records.get(line.toLowerCase(TURKISH));
        return entry == null ? "not found" : entry[0] + " (" + entry[1] + ")";
    }

    /**
     * Registers the entries, then answers each line of standard input until it ends. Input and
     * output are UTF-8 whatever the platform's default, so Lao letters survive any locale.
     */
    public static void main(String[] args) throws IOException {
        // This must run before the loop, since lookup only reads the shared map and an empty map
        // makes every answer not-found.
        OtherRecords.registerEntries();
        BufferedReader in =
                new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        // readLine drops the terminator and returns null at end of input, which ends the loop; an
        // empty line is still looked up.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            out.println(lookup(line));
        }
    }
}
