package se.ixtalin.capp.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.text.HtmlCompat;

import java.text.DecimalFormat;

import se.ixtalin.capp.R;

/**
 * The styling methods read their attributes from R.styleable.TcStyleText, and each obtained
 * TypedArray is recycled after use.
 */
public class SpannableUtil {

    private static final String RATING_REGEX = "\\{rating\\s(\\d+)\\}";
    private static final int GROUP_PATTERN_INDEX = 0;
    private static final int GROUP_RATING_INDEX = 1;
    private final static int MIN_RATING = 10;
    private final static int MAX_RATING = 55;
    private static final SparseArray<Character> ratingMap = createRatingMap();

    /**
     * Method to get spannable with string styled according to style instruction.
     * The style is expected to provide color, text size and font style (typeface).
     * <p>
     * The method only adds style to the first occurrence of the string to style in the full text.
     *
     * @param context         The context
     * @param style   A reference to a resource identifying the style to apply.
     * @param fullText        The whole text, where the string should be styled.
     * @param textToStyle     The string that should be styled.
     * @param listener        This listener defines what should happen when the text is clicked
     * @return SpannableStringBuilder displaying the styled text.
     */
    public static SpannableStringBuilder applyStyleToString(final Context context, @StyleRes final int style, @Nullable final String fullText,
                                                            @NonNull final String textToStyle, OnTextClickedListener listener) {

        // A null fullText gives an empty builder, so nothing matches. Only the first occurrence is
        // styled.
        SpannableStringBuilder builder = (fullText != null) ? new SpannableStringBuilder(fullText) : new SpannableStringBuilder();
        return applyStyleToString(context, style, builder, textToStyle, false, listener);
    }

    /**
     * Method to add style to a given spannable..
     * The style is expected to provide color, text size and font style (typeface).
     * <p>
     * Matching is case-insensitive.
     * @param context       The context
     * @param style A reference to a resource identifying the style to apply
     * @param builder       The SpannableStringBuilder to add style to.
     * @param styleOnAll             If set to 'true', style for the text will be applied to all identical
     *                      strings in the complete text. If set to 'false' only the first hit is styled.
     * @param textToStyle   The string that should be styled.
     * @param listener      This listener defines what should happen when the text is clicked
     * @return SpannableStringBuilder displaying the styled text.
     */
    public static SpannableStringBuilder applyStyleToString(final Context context, @StyleRes final int style, @NonNull final SpannableStringBuilder builder,
                                                            @NonNull final String textToStyle, boolean styleOnAll, final OnTextClickedListener listener) {

        SpannableStringBuilder spannableBuilder = (builder != null) ? builder : new SpannableStringBuilder();

        if (textToStyle != null) {
            // One TypedArray serves every match. It is recycled once, after the loop.
            TypedArray styles = context.obtainStyledAttributes(style, R.styleable.TcStyleText);

            // Matching is case-insensitive because both strings are lowercased. The indices found
            // in the lowercased copy are applied to the original builder.
            String fullText = spannableBuilder.toString().toLowerCase();
            String stringToStyle = textToStyle.toLowerCase();

            int startIndex = fullText.indexOf(stringToStyle);
            while (startIndex >= 0) {
                int endIndex = startIndex + stringToStyle.length();
                applySpansFromStyle(context, spannableBuilder, styles, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                applyClickableSpan(spannableBuilder, styles, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, listener);

                if (styleOnAll) {
                    // The search resumes at the end of the previous match, so matches never
                    // overlap: "aa" in "aaa" styles only the first two characters.
                    startIndex = fullText.indexOf(stringToStyle, endIndex);
                } else {
                    break;
                }
            }

            styles.recycle();
        }
        return spannableBuilder;
    }

    /**
     * Styles an explicit range. The indices must lie within the builder, or setSpan throws
     * IndexOutOfBoundsException.
     */
    public static SpannableStringBuilder applyStyleToString(
            final Context context,
            @StyleRes final int style,
            @NonNull final SpannableStringBuilder builder,
            int startIdx,
            int endIdx,
            final OnTextClickedListener listener) {

        TypedArray styles = context.obtainStyledAttributes(style, R.styleable.TcStyleText);
        if (builder != null) {
            applySpansFromStyle(context, builder, styles, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyClickableSpan(builder, styles, startIdx, endIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, listener);
            styles.recycle();
        }
        return builder;
    }

    /**
     * Method to get spannable with placeholders styled according to style instruction.
     * The style is expected to provide color, text size and font style (typeface).
     * <p>
     * The method replaces and styles all occurrences of the placeholder in the full text.
     *
     * @param context                 The context
     * @param style           A reference to a resource identifying the style to apply.
     * @param fullText                The whole text, where the placeholder that should be replaced.
     * @param placeHolderTemplate     The placeholder that should be replaced. Example "{link here}".
     * @param replacementText        The text that the placeHolder should be replaced with. It will also be styled.
     * @param clickListener           This listener defines what should happen when the placeholder is clicked.
     * @return SpannableStringBuilder displaying the styled text.
     */
    public static SpannableStringBuilder applyStyleToString(Context context, @StyleRes int style, @Nullable String fullText,
                                                            @NonNull final String placeHolderTemplate, @NonNull final String replacementText,
                                                            OnTextClickedListener clickListener) {

        SpannableStringBuilder builder = (fullText != null) ? new SpannableStringBuilder(fullText) : new SpannableStringBuilder();
        // Passes true, so every placeholder occurrence is replaced and styled.
        return applyStyleToString(context, style, builder, placeHolderTemplate, replacementText, true, clickListener);
    }

    /**
     * Method to add style to a given spannable based on placeholders in the string.
     * The style is expected to provide color, text size and font style (typeface).
     *
     * @param context             The context
     * @param style       A reference to a resource identifying the style to apply.
     * @param builder             The spannable that will be styled.
     * @param placeHolderTemplate The placeholder that should be replaced. Example "{link here}".
     * @param replacementText    The text that the placeHolder should be replaced with. It will also be styled.
     * @param clickableOnAll           If set to 'true', style for the text will be applied to all identical
     *                            strings in the complete text. If set to 'false' only the first hit is styled.
     * @param listener            This listener defines what should happen when the text is clicked
     * @return SpannableStringBuilder displaying the styled text.
     */
    public static SpannableStringBuilder applyStyleToString(
            final Context context, @StyleRes int style, @NonNull final SpannableStringBuilder builder,
            final String placeHolderTemplate, @Nullable final String replacementText,
            boolean clickableOnAll,
            OnTextClickedListener listener) {

        SpannableStringBuilder spannableBuilder = (builder != null) ? builder : new SpannableStringBuilder();

        // A null or empty replacement leaves the placeholders in the text untouched.
        if (TextUtils.isEmpty(replacementText)) {
            //return early, no changes will be done
            return spannableBuilder;
        } else {
            TypedArray styles = context.obtainStyledAttributes(style,R.styleable.TcStyleText);
            String fullText = spannableBuilder.toString();
            int textStartIndex = fullText.indexOf(placeHolderTemplate);

            while (textStartIndex >= 0) {
                int textEndIndex = textStartIndex + placeHolderTemplate.length();
                // The span covers the replacement, not the placeholder. "Tap {link}" with "here"
                // gives a span from 4 to 8.
                int replacementEndIndex = textStartIndex + replacementText.length();
                // The replacement is made before the spans are set, so the span offsets refer to
                // the new text.
                spannableBuilder.replace(textStartIndex, textEndIndex, replacementText);
                applySpansFromStyle(context, spannableBuilder, styles, textStartIndex, replacementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                applyClickableSpan(spannableBuilder, styles, textStartIndex, replacementEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, listener);

                if (clickableOnAll) {
                    textStartIndex = spannableBuilder.toString().indexOf(placeHolderTemplate, replacementEndIndex);
                }else {
                    break;
                }
            }
            styles.recycle();
        }
        return spannableBuilder;
    }

    public static SpannableString applyColor(SpannableString spannableString, @ColorInt int color) {

        // Mutates and returns the same instance. The colour covers the whole text.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 0);

        return spannableString;
    }

    /**
     * Method to apply styles to a substring of a text.
     * @param startIndex  The beginning of the substring to style
     * @param endIndex    The end of the substring to style
     */
    private static void applySpansFromStyle(final Context context,
                                            @NonNull final SpannableStringBuilder builder,
                                            @NonNull final TypedArray styles,
                                            final int startIndex, final int endIndex, final int flags) {
        // Apply foreground color
        int indexTextColor = 1;
        // These hard-coded indices must match each attribute's position in
        // R.styleable.TcStyleText. If that styleable changes, different attributes are read.
        if (styles.hasValue(indexTextColor)) {
            int fontColor = styles.getColor(indexTextColor, 0);
            builder.setSpan(new ForegroundColorSpan(fontColor), startIndex, endIndex, flags);
        }

        // Apply font size
        int indexFontSize = 0;
        if (styles.hasValue(indexFontSize)) {
            // The dimension is converted to pixels, which AbsoluteSizeSpan's int constructor
            // expects.
            int fontSize = styles.getDimensionPixelSize(indexFontSize, 0);
            builder.setSpan(new AbsoluteSizeSpan(fontSize), startIndex, endIndex, flags);
        }


        // Apply font
        int indexFontBold = 3;
        // When both font attributes are set, both typeface spans are added over the same range.
        if (styles.hasValue(indexFontBold)) {
            int fontId = styles.getResourceId(indexFontBold, 0);
            builder.setSpan(CustomTypefaceSpan.newCustomTypeFaceSpan(context, fontId),
                    startIndex, endIndex, flags);
        }

        // Apply font
        int indexFont = 2;
        if (styles.hasValue(indexFont)) {
            int fontId = styles.getResourceId(indexFont, 0);
            builder.setSpan(CustomTypefaceSpan.newCustomTypeFaceSpan(context, fontId),
                    startIndex, endIndex, flags);
        }

        // Apply underline
        int indexUnderline = 4;
        if (styles.hasValue(indexUnderline)) {
            // A false underline value adds no span.
            boolean underline = styles.getBoolean(indexUnderline, false);
            if (underline) {
                builder.setSpan(new UnderlineSpan(), startIndex, endIndex, flags);
            }
        }
    }

    private static void applyClickableSpan(final SpannableStringBuilder builder,
                                           @NonNull final TypedArray styles,
                                           final int startIndex, final int endIndex, final int flags,
                                           final OnTextClickedListener listener) {

        // Read unconditionally, and 0 when the style has no colour attribute.
        int fontColor = styles.getColor(1, 0);
        final boolean hasFontColor = styles.hasValue(1);
        // Captured when the span is created, so later edits to the builder do not change the text
        // passed to the listener.
        final CharSequence clickableText = builder.subSequence(startIndex, endIndex);

        // Without a listener the range keeps its visual style but is not clickable.
        if (listener != null) {
            builder.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    listener.onClick(clickableText.toString());
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    // super is not called, so ClickableSpan's default link colour
                                    // and underline are not applied. The style's colour is used
                                    // when the style sets one.
                                    if (hasFontColor) {
                                        ds.setColor(fontColor);
                                    }
                                }
                            }
                    , startIndex, endIndex, flags);
        }
    }

    /**
     * Linkify Html Spanned
     * The URLSpans from the HTML are set again after Linkify has added its links.
     *
     * @param htmlText Html text
     * @param mask     type of the Linkify http://developer.android.com/reference/android/text/util/Linkify.html
     * @return Spanned string with clickable Link texts
     */
    public static Spannable linkifyHtml(String htmlText, int mask) {

        Spanned text = fromHtml(htmlText);

        URLSpan[] currentSpans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString buffer = new SpannableString(text);
        // Linkify.addLinks clears existing URLSpans first. The loop below restores the HTML
        // anchors, which would otherwise be lost.
        Linkify.addLinks(buffer, mask);

        for (URLSpan span : currentSpans) {
            // The buffer is a copy of the same text, so offsets taken from text are valid in
            // buffer.
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            buffer.setSpan(span, start, end, 0);
        }


        return buffer;
    }

    /**
     * Linkify Html Spanned
     * Allows the caller to be notified when a URL is clicked.
     *
     * @param htmlText        Html text
     * @param onLinkClickList on link click interface
     * @return Spannable string with clickable Link texts
     */
    public static SpannableStringBuilder linkifyHtml(String htmlText, OnLinkClickListener onLinkClickList) {

        Spanned text = fromHtml(htmlText);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(text);

        URLSpan[] urls = strBuilder.getSpans(0, htmlText.length(), URLSpan.class);
        for (URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, onLinkClickList);
        }

        return strBuilder;
    }

    /**
     * Swaps the URLSpan for a ClickableSpan with the same range and flags. The URLSpan is removed
     * so that the listener handles the tap instead of the URLSpan's own click handling.
     */
    private static void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, OnLinkClickListener listener) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onLinkClick(span.getURL());
            }
        };
        strBuilder.setSpan(clickableSpan, start, end, flags);
        strBuilder.removeSpan(span);
    }

    /**
     * Converting trivial HTML String to Spanned.
     *
     * @param html HTML to convert
     * @return Spanned
     */
    public static Spanned fromHtml(String html) {
        // In legacy mode, block-level elements are separated by blank lines.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    private static SparseArray<Character> createRatingMap() {
        SparseArray<Character> ratingMap = new SparseArray<>(10);
        ratingMap.put(10, 'a');
        ratingMap.put(15, 'q');
        ratingMap.put(20, 's');
        ratingMap.put(25, 'w');
        ratingMap.put(30, 'd');
        ratingMap.put(35, 'e');
        ratingMap.put(40, 'f');
        ratingMap.put(45, 'r');
        ratingMap.put(50, 'g');
        ratingMap.put(55, 't');
        return ratingMap;
    }

    /**
     * Method that takes a text, which contains a single clickable template and transforms it into a spannable text
     * with proper styling and click functionality
     * @param baseText Example: "It is 3 years since your last visit. {newVisit}"
     * @param newVisit Example: "Add new visit now"
     * @param placeholder Example: "{newVisit}"
     * @param clickListener Implementation of what should happen when the newVisit part of the text is clicked
     * @return Returns a styled text, example: "It is 3 years since your last visit. Add new visit now", where "Add new visit now" is
     * styled and clickable.
     */
    public static SpannableString prepareClickableSpan(@NonNull String baseText, @Nullable String newVisit, @Nullable String placeholder, @Nullable OnTextClickedListener clickListener) {
        // Example: "Visit {x}" with "Go" gives "Visit Go", with the clickable span covering 6 to
        // 8.
        SpannableString spannableString = null;
        // Set the whole text as baseText, in case we cannot replace placeHolder
        if (TextUtils.isEmpty(newVisit) || TextUtils.isEmpty(placeholder) || !baseText.contains(placeholder)) {
            // A missing replacement or placeholder yields the plain base text, with no span.
            spannableString = new SpannableString(baseText);
        } else {

            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    // Check if we have a listener and a valid text. Should always be the case.
                    if (clickListener != null && !TextUtils.isEmpty(newVisit)) {
                        clickListener.onClick(newVisit);
                    }
                }
            };

            // Text before the first placeholder is unchanged by the replacement, so this offset
            // stays valid. The span covers only the first occurrence, even though replace
            // substitutes all of them.
            int start = baseText.indexOf(placeholder);
            int end = start + newVisit.length();

            baseText = baseText.replace(placeholder, newVisit);
            spannableString = new SpannableString(baseText);
            spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Creates a span for the rating in the detail view.
     *
     * @param rating the rating to display
     * @param ratingUnit text appended after the rating
     * @return A CharSequence with the rating enlarged and coloured, followed by the unit
     */
    @NonNull
    public static CharSequence getRatingSpan(float rating, @NonNull String ratingUnit) {
        // One decimal at most, separator per default locale: 3.75 gives "3.8" and 4.0 gives "4".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");

        String ratingString = decimalFormat.format(rating);

        // The unit is appended with no separator. Only the number is enlarged 1.5 times and
        // coloured.
        SpannableString spanString = new SpannableString(ratingString + ratingUnit);
        spanString.setSpan(new RelativeSizeSpan(1.5f), 0, ratingString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(0xFF454545), 0, ratingString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    //region Callbacks

    public interface OnLinkClickListener {
        /**
         * Called when a link is clicked in the HTML text
         *
         * @param url Clicked url
         */
        void onLinkClick(@NonNull String url);
    }

    public interface OnTextClickedListener {
        /**
         * Called when the styled text is clicked
         *
         * @param message The text which was clicked
         */
        void onClick(@NonNull String message);
    }

    //endregion

}
