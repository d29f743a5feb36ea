/*
 * Declares an empty class with no fields or methods.
 */
package com.renvarex.wallet.main.data;

public class GuessYouLikeGoods {
}
