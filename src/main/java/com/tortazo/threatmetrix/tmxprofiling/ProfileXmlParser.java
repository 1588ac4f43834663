/*
 * Reads an XML profile document and fills the public fields of a ProfileXmlParser instance from
 * its elements. parseTimed extracts the XML text from a raw stream through readStringValue and
 * readStreamBytes, then hands it to parseStream, recording how long each stage took. parseStream
 * walks the pull-parser events: dispatchElement hands the seven known container elements to a
 * reader built on readTextUntilEnd, which collects child text into one list or set, and the text
 * of any other element goes to applyElementValue, which stores it in a scalar field. Results
 * accumulate in the instance, so read the fields only after parsing returns.
 */
package com.tortazo.threatmetrix.tmxprofiling;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Holds every parsed value in public mutable fields. Nothing is reset between parses, so calling
 * parseStream twice on one instance overwrites the scalars but appends to the lists and sets.
 */
public class ProfileXmlParser {
    private static final String ELEMENT_PREFIX_A =
            StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E44), (char) (CharKeyProviderB.key() ^ 0x835CA132));
    private static final String ELEMENT_PREFIX_B =
            StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA16B), (char) (CharKeyProviderC.key() ^ 0xD572A44A));
    private static final String ELEMENT_PREFIX_C =
            StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4BC), (char) (CharKeyProviderB.key() ^ 0x835CA134));
    private static final String LOG_TAG = LogUtil.tagFor(ProfileXmlParser.class);
    /**
     * Chunk size for each read in readStreamBytes, 4096 bytes.
     */
    private static final int BUFFER_SIZE = 4 * 1024;
    /**
     * Size cap in readStreamBytes: 1,048,576 bytes, or 256 full 4096-byte reads.
     */
    private static final int MAX_BYTES = 1024 * 1024;
    private static final int NO_VALUE = -1;
    /**
     * The numeric fields stay 0 unless their element appears. A repeated element overwrites the
     * earlier value, so the last one wins.
     */
    public long longValueTwo = 0;
    public long longValueOne = 0;
    public int intValueFive = 0;
    public int intValueSix = 0;
    public int intValueTwo = 0;
    public int intValueThree = 0;
    public int intValueFour = 0;
    public int intValueSeven = 0;
    public int intValueEight = 0;
    public int intValueOne = 0;
    public int intValueNine = 0;
    public int intValueTen = 0;
    public int intValueEleven = 0;
    public int intValueTwelve = 0;
    public int intValueThirteen = 0;
    public int intValueFourteen = 0;
    public int intValueFifteen = 0;
    public int intValueSixteen = 0;
    /**
     * The string fields start empty rather than null, so a missing element leaves "" behind.
     */
    public String text = "";
    public String nameValue = "";
    public String typeValue = "";
    public String versionValue = "";
    public String sourceValue = "";
    /**
     * Lists keep document order and duplicates. The sets below drop repeated entries and keep no
     * order.
     */
    public final List<String> itemsList = new ArrayList<>();
    public final List<String> itemsListA = new ArrayList<>();
    public final List<String> itemsListB = new ArrayList<>();
    public final Set<String> itemSetA = new HashSet<>();
    public final Set<String> itemSetB = new HashSet<>();
    /**
     * Stays null until its container element is met, and only then is it created. Callers can
     * therefore tell "element absent" (null) apart from "element present but empty" (empty set).
     */
    @Nullable
    public HashSet<String> optionalItemSet = null;
    public final Set<String> itemSetC = new HashSet<>();
    /**
     * Each flag is set from a number in the text: any value above zero gives true, and zero or a
     * negative value gives false.
     */
    public boolean flagOne = false;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;
    /**
     * Starts from a decoded default, unlike the other strings, and keeps it unless the matching
     * element appears.
     */
    public String codeValue = StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4EE), (char) (CharKeyProviderC.key() ^ 0xD572A447));

    /**
     * Called with the parser on the container's start tag. It reads children until the container's
     * end tag and appends the text of each matching child to itemsList.
     */
    private void readTagsListA(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4B2), (char) (CharKeyProviderA.key() ^ 0x28830E41), (char) (CharKeyProviderA.key() ^ 0x28830E96)),
                StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EEA), (char) (CharKeyProviderB.key() ^ 0x835CA123), (char) (CharKeyProviderB.key() ^ 0x835CA133)),
                itemsList);
    }

    /**
     * Same pattern as the other container readers, but it collects into itemSetA, so repeated
     * child values are stored once.
     */
    private void readItemSetA(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA11C), (char) (CharKeyProviderD.key() ^ 0x9B0911D0)),
                StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4FA), (char) (CharKeyProviderB.key() ^ 0x835CA135)),
                itemSetA);
    }

    /**
     * Returns null when there is no stream. Otherwise it passes the bytes from readStreamBytes,
     * which may be null, to ValueDecoder.decodeString along with the prefix and suffix.
     */
    @Nullable
    public static String readStringValue(
            @Nullable InputStream input, @Nullable String prefix, @Nullable String suffix) {
        if (input == null) {
            return null;
        }
        return ValueDecoder.decodeString(readStreamBytes(input), prefix, suffix);
    }

    /**
     * Collects child text into itemsListB, keeping order and duplicates.
     */
    private void readTagsValueA(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4D5), (char) (CharKeyProviderD.key() ^ 0x9B0911CB), (char) (CharKeyProviderC.key() ^ 0xD572A445)),
                StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E76), (char) (CharKeyProviderB.key() ^ 0x835CA139)),
                itemsListB);
    }

    /**
     * Called for each TEXT event outside the container elements. currentName is the last start tag
     * that dispatchElement did not consume, and the first name that matches picks the field. Names
     * that match nothing are ignored.
     */
    private void applyElementValue(String currentName, XmlPullParser parser) {
        // parseStream sets currentName to null on every end tag, so whitespace between a closing
        // tag and the next opening tag is dropped here.
        if (currentName == null) {
            return;
        }
        if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EB0), (char) (CharKeyProviderB.key() ^ 0x835CA130)))) {
            text = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911F6), (char) (CharKeyProviderA.key() ^ 0x28830E93)))) {
            // Integer fields are parsed straight from the text with no trimming. Text such as "12"
            // becomes 12, while " 12" or "abc" throws NumberFormatException, which parseStream
            // does not catch.
            longValueOne = Long.parseLong(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E75), (char) (CharKeyProviderB.key() ^ 0x835CA137)))) {
            longValueTwo = Long.parseLong(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E80), (char) (CharKeyProviderD.key() ^ 0x9B0911DB)))) {
            intValueOne = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B091185), (char) (CharKeyProviderA.key() ^ 0x28830E91), (char) (0x28830E91 ^ CharKeyProviderA.key())))) {
            nameValue = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B091157), (char) (CharKeyProviderA.key() ^ 0x28830EC0), (char) (CharKeyProviderB.key() ^ 0x835CA132)))) {
            intValueFifteen = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E85), (char) (CharKeyProviderA.key() ^ 0x28830E92)))) {
            intValueFourteen = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911F2), (char) (CharKeyProviderC.key() ^ 0xD572A496), (char) (CharKeyProviderB.key() ^ 0x835CA130)))) {
            intValueTen = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E64), (char) (CharKeyProviderB.key() ^ 0x835CA137)))) {
            intValueEight = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A40A), (char) (CharKeyProviderC.key() ^ 0xD572A443)))) {
            intValueEleven = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A407), (char) (CharKeyProviderB.key() ^ 0x835CA138)))) {
            intValueFive = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A47B), (char) (CharKeyProviderB.key() ^ 0x835CA112), (char) (CharKeyProviderD.key() ^ 0x9B0911DF)))) {
            intValueFour = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA186), (char) (CharKeyProviderD.key() ^ 0x9B091116), (char) (CharKeyProviderD.key() ^ 0x9B0911DF)))) {
            intValueSix = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EF0), (char) (CharKeyProviderA.key() ^ 0x28830E97)))) {
            intValueSeven = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E11), (char) (CharKeyProviderD.key() ^ 0x9B091159), (char) (CharKeyProviderB.key() ^ 0x835CA131)))) {
            intValueTwelve = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E00), (char) (CharKeyProviderB.key() ^ 0x835CA139)))) {
            intValueThirteen = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EC7), (char) (CharKeyProviderB.key() ^ 0x835CA133)))) {
            intValueSixteen = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E6C), (char) (CharKeyProviderA.key() ^ 0x28830E05), (char) (CharKeyProviderA.key() ^ 0x28830E90)))) {
            intValueTwo = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EFD), (char) (CharKeyProviderD.key() ^ 0x9B0911A2), (char) (CharKeyProviderC.key() ^ 0xD572A442)))) {
            intValueThree = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911A4), (char) (CharKeyProviderD.key() ^ 0x9B0911DA)))) {
            intValueNine = Integer.parseInt(parser.getText());
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B09117F), (char) (CharKeyProviderD.key() ^ 0x9B0911D9)))) {
            versionValue = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911DA), (char) (CharKeyProviderB.key() ^ 0x835CA1DB), (char) (CharKeyProviderC.key() ^ 0xD572A445)))) {
            sourceValue = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA148), (char) (CharKeyProviderA.key() ^ 0x28830EBC), (char) (CharKeyProviderD.key() ^ 0x9B0911DD)))) {
            typeValue = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4E3), (char) (CharKeyProviderD.key() ^ 0x9B0911DE)))) {
            // For example, "1" or "7" sets the flag to true, and "0" or "-2" sets it to false.
            flagOne = Integer.parseInt(parser.getText())>0?true:false;
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EAD), (char) (CharKeyProviderB.key() ^ 0x835CA194), (char) (CharKeyProviderC.key() ^ 0xD572A442)))) {
            flagThree = Integer.parseInt(parser.getText())>0?true:false;
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911FD), (char) (CharKeyProviderB.key() ^ 0x835CA137)))) {
            flagTwo = Integer.parseInt(parser.getText())>0?true:false;
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA165), (char) (CharKeyProviderD.key() ^ 0x9B09111A), (char) (CharKeyProviderC.key() ^ 0xD572A444)))) {
            codeValue = parser.getText();
        } else if (currentName.equals(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA176), (char) (CharKeyProviderC.key() ^ 0xD572A4D4), (char) (CharKeyProviderD.key() ^ 0x9B0911D9)))) {
            flagFour = Integer.parseInt(parser.getText())>0?true:false;
        }
    }

    /**
     * Collects child text into itemSetB.
     */
    private void readTagsValueB(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4E2), (char) (CharKeyProviderB.key() ^ 0x835CA196), (char) (CharKeyProviderA.key() ^ 0x28830E95)),
                StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA1C1), (char) (CharKeyProviderD.key() ^ 0x9B0911DD)),
                itemSetB);
    }

    /**
     * Collects child text into itemSetC.
     */
    private void readTagsValueC(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830EA0), (char) (CharKeyProviderD.key() ^ 0x9B0911DE)),
                StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B091126), (char) (CharKeyProviderD.key() ^ 0x9B091195), (char) (CharKeyProviderA.key() ^ 0x28830E95)),
                itemSetC);
    }

    /**
     * Buffers the whole stream in memory and gives up once the running total reaches MAX_BYTES.
     * The output buffer is closed by try-with-resources, but the input stream is left open for the
     * caller.
     */
    public static byte[] readStreamBytes(InputStream input) {
        try (ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            long totalRead = 0;
            int bytesRead;
            // read may return fewer bytes than the buffer holds. For example, a 10,000-byte stream
            // might arrive as 4096, 4096 and 1808 bytes, for a total of 10,000, which is under the
            // cap.
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
                totalRead += bytesRead;
                // The check comes after the write, so a stream of exactly 1,048,576 bytes still
                // returns null even though nothing more follows.
                if (totalRead >= MAX_BYTES) {
                    LogUtil.Logger.warn(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911B1), (char) (CharKeyProviderB.key() ^ 0x835CA133)));
                    return null;
                }
            }
            return output.toByteArray();
        } catch (IOException e) {
            // A read failure yields null, the same result as an oversized stream, so callers
            // cannot tell the two apart.
            return null;
        }
    }

    /**
     * Creates the set lazily on first use. If the element appears more than once, later
     * occurrences add to the same set.
     */
    private void readOptionalItemSet(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        if (optionalItemSet == null) {
            optionalItemSet = new HashSet<>();
        }
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E76), (char) (CharKeyProviderA.key() ^ 0x28830E2D), (char) (CharKeyProviderA.key() ^ 0x28830E92)),
                StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B09117D), (char) (CharKeyProviderC.key() ^ 0xD572A440)),
                optionalItemSet);
    }

    /**
     * Called on each START_TAG. It returns true when the element was one of the seven containers
     * and its reader has consumed events up to that reader's end tag. It returns false so that
     * parseStream treats the element as a scalar.
     */
    private boolean dispatchElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String tagName = parser.getName();
        if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4A7), (char) (CharKeyProviderA.key() ^ 0x28830E94)))) {
            readTagsValueC(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4CE), (char) (CharKeyProviderB.key() ^ 0x835CA137)))) {
            readTagsValueA(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA187), (char) (CharKeyProviderB.key() ^ 0x835CA133)))) {
            readTagsValueB(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A435), (char) (CharKeyProviderD.key() ^ 0x9B0911EF), (char) (CharKeyProviderD.key() ^ 0x9B0911DC)))) {
            readTagsListA(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4D2), (char) (CharKeyProviderD.key() ^ 0x9B0911D0)))) {
            readItemsListA(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911A8), (char) (CharKeyProviderD.key() ^ 0x9B09119F), (char) (CharKeyProviderC.key() ^ 0xD572A440)))) {
            readOptionalItemSet(parser);
        } else if (tagName.equals(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4C7), (char) (CharKeyProviderB.key() ^ 0x835CA131)))) {
            readItemSetA(parser);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reads events until an END_TAG named endTag, or until the end of the document. Text is added
     * to the collector whenever the most recently opened element is innerTag. The name is not
     * cleared on end tags, so any text between an innerTag close and the next start tag is also
     * attributed to innerTag.
     */
    private void readTextUntilEnd(
            @Nonnull XmlPullParser parser,
            String endTag,
            String innerTag,
            Collection<String> collector)
            throws XmlPullParserException, IOException {
        // Advances first so the container's own start tag is not taken as a child.
        int eventType = parser.next();
        String currentName = "";
        // If endTag never appears, the loop runs to END_DOCUMENT and consumes the rest of the
        // input, so parseStream sees no further elements.
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                // Every START_TAG inside the container, nested or not, replaces the tracked name.
                currentName = parser.getName();
            } else if (eventType == XmlPullParser.END_TAG) {
                if (parser.getName().equals(endTag)) {
                    break;
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // getName on a start tag returns a name, and the starting value is "", so this
                // guard only matters if that were to change.
                if (currentName != null) {
                    if (currentName.equals(innerTag)) {
                        // The raw text is added as is, without trimming.
                        collector.add(parser.getText());
                    } else {
                        LogUtil.Logger.debug(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A49C), (char) (CharKeyProviderA.key() ^ 0x28830E0B), (char) (CharKeyProviderB.key() ^ 0x835CA135)) + currentName);
                    }
                }
            } else if (eventType == XmlPullParser.START_DOCUMENT) {
                LogUtil.Logger.debug(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA180), (char) (CharKeyProviderD.key() ^ 0x9B0911D1)));
            } else {
                // Any other event type is logged with its numeric code and skipped.
                LogUtil.Logger.warn(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4E4), (char) (CharKeyProviderA.key() ^ 0x28830E7A), (char) (CharKeyProviderB.key() ^ 0x835CA130)) + eventType);
            }
            eventType = parser.next();
        }
    }

    /**
     * Collects child text into itemsListA.
     */
    private void readItemsListA(@Nonnull XmlPullParser parser)
            throws XmlPullParserException, IOException {
        readTextUntilEnd(parser,
                StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B091168), (char) (CharKeyProviderB.key() ^ 0x835CA139)),
                StringDecoder.decode("", (char) (CharKeyProviderD.key() ^ 0x9B0911E2), (char) (CharKeyProviderC.key() ^ 0xD572A41C), (char) (CharKeyProviderD.key() ^ 0x9B0911D9)),
                itemsListA);
    }

    /**
     * Returns without effect on a null stream. I/O and XML errors are logged and swallowed,
     * leaving whatever fields were set before the failure. An interruption is rethrown to the
     * caller.
     */
    public void parseStream(@Nullable InputStream input) throws InterruptedIOException {
        if (input == null) {
            return;
        }
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = factory.newPullParser();
            // The reader is built with the platform default charset, not with an explicit
            // encoding.
            parser.setInput(new InputStreamReader(input));
            int eventType = parser.getEventType();
            String currentName = null;
            // Starts from the parser's current event (START_DOCUMENT on a fresh input) and moves
            // forward one event per pass.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Container elements are consumed entirely by their reader and leave
                        // currentName unchanged. Any other element becomes the target for the next
                        // text event.
                        if (!dispatchElement(parser)) {
                            currentName = parser.getName();
                        }
                        break;
                    case XmlPullParser.TEXT:
                        // A text event only updates a field while currentName is non-null, that
                        // is, between a scalar's start tag and the next end tag.
                        applyElementValue(currentName, parser);
                        break;
                    case XmlPullParser.END_TAG:
                        // Clearing the name here stops indentation whitespace after a closing tag
                        // from being parsed as that element's value.
                        currentName = null;
                        break;
                }
                // After a container reader returns, the parser sits on the container's end tag, so
                // this call moves past it without going through the END_TAG case.
                eventType = parser.next();
            }
        } catch (InterruptedIOException ie) {
            // InterruptedIOException is a subclass of IOException, so this catch must come first
            // to let interruption escape rather than be logged as an ordinary read error.
            throw new InterruptedIOException();
        } catch (IOException e) {
            // Ordinary I/O errors end parsing quietly. The caller gets no signal beyond fields
            // that are partly filled.
            LogUtil.Logger.error(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA140), (char) (CharKeyProviderA.key() ^ 0x28830E0F), (char) (CharKeyProviderC.key() ^ 0xD572A441)), e);
        } catch (XmlPullParserException e) {
            LogUtil.error(LOG_TAG, StringDecoder.decode("", (char) (CharKeyProviderA.key() ^ 0x28830E4A), (char) (CharKeyProviderD.key() ^ 0x9B091121), (char) (CharKeyProviderB.key() ^ 0x835CA133)), e);
        }
    }

    /**
     * Extraction time is always recorded, even when the input is null or extraction returns null.
     * Parse time is recorded only when there was XML to parse. Both durations are differences
     * between two ClockHolder.Clock.nanoTime readings.
     */
    public void parseTimed(
            @Nullable InputStream input, @Nullable String prefix, @Nullable String suffix)
            throws InterruptedIOException {
        // Extract the inner payload
        long readStartNs = ClockHolder.Clock.nanoTime();
        String decodedXml = readStringValue(input, prefix, suffix);
        // Record how long the extraction took
        PerfMonitorHolder.instance().record(StringDecoder.decode("", (char) (CharKeyProviderC.key() ^ 0xD572A4C4), (char) (CharKeyProviderB.key() ^ 0x835CA132)), ClockHolder.Clock.nanoTime() - readStartNs);
        // A null result means no input, an oversized or failed read, or a decoder that returned
        // null. In every such case parsing is skipped and the fields keep their current values.
        if (decodedXml != null) {
            // The extracted string is turned back into bytes so that it can go through the same
            // stream-based parseStream path.
            InputStream parseInput = new ByteArrayInputStream(decodedXml.getBytes(StandardCharsets.UTF_8));
            long parseStartNs = ClockHolder.Clock.nanoTime();
            parseStream(parseInput);
            // Only the parseStream call falls inside this timing window; converting the string to
            // bytes happens before parseStartNs is taken.
            PerfMonitorHolder.instance().record(StringDecoder.decode("", (char) (CharKeyProviderB.key() ^ 0x835CA187), (char) (CharKeyProviderB.key() ^ 0x835CA138)), ClockHolder.Clock.nanoTime() - parseStartNs);
        }
    }

    /**
     * Is false with the default empty text and becomes true only after a text element has set a
     * non-empty value.
     */
    public boolean hasText() {
        return text != null && !text.isEmpty();
    }
}
