/*
 * Collects receipt-printing constants as public static finals on one class with no methods or
 * state: three alignment codes, integer sizes and widths, text labels, three float ratios, a pixel
 * count and a font asset path. Callers read them statically, so a changed value takes effect
 * wherever the name is referenced.
 */
package com.norsano.pos.printer.utils;

public class Constants {
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_LEFT = 0;
    public static final int GRAVITY_RIGHT = 2;
    public static final String PRINT_CUSTOMER_HAVE_TO_PAY = "";
    public static final String PRINT_CUSTOMER_PAID = "";
    public static final String PRINT_NOTE = "";
    public static final int PRINT_PAGE_SIZE_BIG = 80;
    public static final int PRINT_PAGE_SIZE_SMALL = 57;
    public static final String PRINT_PAY_BACK = "";
    public static final String PRINT_SHIPPING_FEE = "";
    /**
     * Exactly eight space characters, kept as a literal so its length stays 8.
     */
    public static final String PRINT_SPACE_8 = "        ";
    public static final int PRINT_TEXT_AMOUNT = 8;
    public static final int PRINT_TEXT_AMOUNT_SMALL = 10;
    public static final int PRINT_TEXT_PRODUCT_CODE = 14;
    public static final int PRINT_TEXT_SIZE_57 = 24;
    public static final int PRINT_TEXT_SIZE_80 = 25;
    public static final int PRINT_TEXT_TOTAL_MONEY = 10;
    public static final int PRINT_TEXT_TOTAL_MONEY_SMALL = 12;
    public static final int PRINT_TEXT_UNIT_PRICE = 12;
    public static final int PRINT_TEXT_UNIT_PRICE_SMALL = 10;
    public static final String PRINT_TOTAL_DISCOUNT = "Tổng chiết khấu";
    public static final String PRINT_TOTAL_MONEY = "";
    public static final String PRINT_TOTAL_PROMOTION = "";
    public static final String PRINT_TOTAL_TAX = "";
    public static final String PRINT_UNPAID = "Chưa thanh toán";
    public static final float RATIO_AIDL = 3.0f;
    public static final float RATIO_BLUETOOTH = 2.4f;
    public static final float RATIO_WIFI = 3.0f;
    public static final int TOTAL_PIXEL = 380;
    public static final String FONT_ROBOTO_BOLD_PATH = "fonts/Roboto-Bold.ttf";
}
