package se.ixtalin.capp.util;

import java.text.DecimalFormat;

public class CurrencyUtil {
    public final static String DEFAULT_DECIMAL_FORMAT = "#.##";
    public final static String DEFAULT_PLACEHOLDER_AMOUNT = "{{Amount}}";
    public final static String DEFAULT_PLACEHOLDER_SYMBOL = "{{Symbol}}";

    /**
     * Takes the @ContentString and the @ContentString and creates a correct String
     * @param amount Double
     * @param currencyFormat A @ContentString that specifies the placeholder for amount
     *                       and symbol
     * @param symbol The currency symbol
     * @return A String content the amount based in the @currencyFormat
     */
    public static String getCurrencyStringFromTemplate(double amount, String currencyFormat, String symbol) {
        // No grouping and at most two decimals, in the default locale: 12.5 gives "12.5", 12.0
        // gives "12", 1234.567 gives "1234.57".
        DecimalFormat df = new DecimalFormat(DEFAULT_DECIMAL_FORMAT);
        return getCurrencyStringFromTemplate(df.format(amount), currencyFormat, symbol);
    }

    /**
     * Takes the @ContentString and the @ContentString and creates a correct String
     *
     * @param amount         Long
     * @param currencyFormat A @ContentString that specifies the placeholder for amount
     *                       and symbol
     * @param symbol         The currency symbol
     * @return A String content the amount based in the @currencyFormat
     */
    public static String getCurrencyStringFromTemplate(long amount, String currencyFormat, String symbol) {
        // Long amounts never get decimals: 1500 gives "1500".
        DecimalFormat df = new DecimalFormat(DEFAULT_DECIMAL_FORMAT);
        return getCurrencyStringFromTemplate(df.format(amount), currencyFormat, symbol);
    }

    /**
     * Example: format "{{Amount}} {{Symbol}}" with amount "12.5" and symbol "kr" gives "12.5 kr".
     * Every occurrence of each placeholder is replaced.
     */
    private static String getCurrencyStringFromTemplate(String amount, String currencyFormat, String symbol) {
        // A null template gives "". A null symbol or amount only blanks its own placeholder.
        if (currencyFormat == null) {
            return "";
        }
        if (symbol == null) {
            symbol = "";
        }
        if (amount == null) {
            amount = "";
        }
        return currencyFormat
                .replace(DEFAULT_PLACEHOLDER_AMOUNT, amount)
                .replace(DEFAULT_PLACEHOLDER_SYMBOL, symbol);
    }
}
