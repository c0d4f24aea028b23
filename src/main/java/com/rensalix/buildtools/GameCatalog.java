/*
 * Builds the fixed catalogue of game listings once, when the class is first initialized, and
 * answers lookups against it. The static initializer registers one GameEntry.Builder per listing,
 * adjusting some builders' fields or passing them through a variant helper before adding them. The
 * helpers check that a builder belongs to the expected GameGroup before setting its variant. The
 * ordered builder list is then wrapped in a view that calls build() on each element as it is read.
 * find scans that view in registration order and returns the first entry whose group, locale and
 * platform all match.
 */
package com.rensalix.buildtools;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.rensalix.platform.AppPlatform;

import java.util.List;

/**
 * Catalogue of all game entries.
 * <p>
 * Instantiates the list of {@link GameEntry} from all registered {@link GameEntry.Builder}.
 */
public final class GameCatalog
{
    /**
     * Holds the builders in registration order, and this order is the order find scans. The list
     * itself cannot change after the initializer, but each builder's fields stay assignable, as
     * the assignments below show. It is package-private, so code in this package can read the raw
     * builders.
     */
    static final List<GameEntry.Builder> entryBuilders;

    /**
     * The list of all {@link GameEntry} objects, built from {@link #entryBuilders}.
     */
    public static final List<GameEntry> entries;

    static {
        // Collects builders in insertion order; Guava's ImmutableList.Builder throws
        // NullPointerException on a null element, so every factory call below must return a
        // builder. Where two builders end up with the same group, locale and platform, the one
        // added first is the one find returns.
        ImmutableList.Builder<GameEntry.Builder> builders = ImmutableList.builder();

        // <editor-fold desc="Chess">
        GameEntry.Builder chess = GameEntry.primaryListing(GameGroup.CHESS, AppLocale.VIETNAMESE, "YOUR_APP_ID");
        // Three things happen to this builder before it is added: packageSuffix is set,
        // supportedLocales is set, and then withResources is applied. The value added to the list
        // is whatever withResources returns, so the field assignments are made first.
        chess.packageSuffix = "chess";
        // copyOf takes an immutable snapshot of the four locales in the order written, so
        // supportedLocales for this listing cannot be changed later through the array.
        chess.supportedLocales = ImmutableList.copyOf(new AppLocale[]{AppLocale.RUSSIAN, AppLocale.SPANISH,
                AppLocale.VIETNAMESE, AppLocale.INDONESIAN});
        builders.add(chess.withResources("fontRussian", "fontLatin"));
        builders.add(GameEntry.quinaryDefaultListing(GameGroup.CHESS, ""));
        builders.add(GameEntry.tertiaryListing(GameGroup.CHESS, AppLocale.RUSSIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.CHESS, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.CHESS, AppLocale.DUTCH, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.CHESS, AppLocale.INDONESIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.ARABIC, ""));
        builders.add(GameEntry.tertiaryListing(GameGroup.CHESS, AppLocale.SPANISH, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.BRAZILIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHESS, AppLocale.TURKISH, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.CHESS, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.CHESS, AppLocale.TAIWAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.CHESS, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.CHESS, "Chess\u2004Q"));
        // </editor-fold>

        // <editor-fold desc="Gomoku">
        builders.add(asCaro(GameEntry.tertiaryListing(GameGroup.GOMOKU, AppLocale.VIETNAMESE, "YOUR_APP_ID")));
        // Every Gomoku builder passes through asCaro or asGomoku. Both check that the group is
        // GOMOKU. Only the two Vietnamese listings, one tertiary and one quaternary, get the CARO
        // variant; all the others get GOMOKU.
        builders.add(asGomoku(GameEntry.tertiaryListing(GameGroup.GOMOKU, AppLocale.JAPANESE, "YOUR_APP_ID")));
        builders.add(asGomoku(GameEntry.tertiaryListing(GameGroup.GOMOKU, AppLocale.KOREAN, "YOUR_APP_ID")));
        builders.add(asGomoku(GameEntry.tertiaryListing(GameGroup.GOMOKU, AppLocale.CHINESE, "YOUR_APP_ID")));
        builders.add(asCaro(GameEntry.quaternaryListing(GameGroup.GOMOKU, AppLocale.VIETNAMESE, "YOUR_APP_ID")));
        builders.add(asGomoku(GameEntry.secondaryDefaultListing(GameGroup.GOMOKU, "YOUR_APP_ID")));
        builders.add(asGomoku(GameEntry.namedListing(GameGroup.GOMOKU, "Gomoku\u2004Q")));
        // </editor-fold>

        // <editor-fold desc="Tic-Tac-Toe">
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.TIC_TAC_TOE, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.TIC_TAC_TOE, "Tic-Tac-Toe\u2004Q"));
        builders.add(GameEntry.tertiaryDefaultListing(GameGroup.TIC_TAC_TOE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.TIC_TAC_TOE, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.TIC_TAC_TOE, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.TIC_TAC_TOE, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.TIC_TAC_TOE, AppLocale.GERMAN, "YOUR_APP_ID"));
        // TIC_TAC_TOE_4 is a separate GameGroup from TIC_TAC_TOE, so a find for one group never
        // returns a listing of the other.
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.TIC_TAC_TOE_4, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.TIC_TAC_TOE_4, "Tic-Tac-Toe 4"));
        // </editor-fold>

        // <editor-fold desc="Sudoku Mini">
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.SUDOKU_MINI, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.SUDOKU_MINI, "Sudoku Mini"));
        // </editor-fold>

        // <editor-fold desc="Chinese Chess">
        builders.add(GameEntry.tertiaryListing(GameGroup.CHINESE_CHESS, AppLocale.VIETNAMESE, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CHINESE_CHESS, AppLocale.TAIWAN, "YOUR_APP_ID"));
        GameEntry.Builder chineseChess = GameEntry.secondaryListing(GameGroup.CHINESE_CHESS, AppLocale.AMERICAN, "YOUR_APP_ID");
        // A dotted suffix such as this one, like the Solitaire "mx.solitario" suffix, is stored
        // as-is in packageSuffix. The assignment precedes the add only for readability, because
        // the list holds the same builder reference.
        chineseChess.packageSuffix = "chinese.chess";
        builders.add(chineseChess);
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.CHINESE_CHESS, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.CHINESE_CHESS, "Chinese\u2004Chess\u2004Q"));
        // </editor-fold>

        // <editor-fold desc="Color Lines">
        builders.add(GameEntry.primaryListing(GameGroup.COLOR_LINES, AppLocale.VIETNAMESE, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.COLOR_LINES, AppLocale.RUSSIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.COLOR_LINES, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.COLOR_LINES, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.COLOR_LINES, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.COLOR_LINES, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.COLOR_LINES, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.COLOR_LINES, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.COLOR_LINES, AppLocale.TAIWAN, "YOUR_APP_ID"));
        // In this Color Lines name the escape also separates the trailing digits from the word
        // before them.
        builders.add(GameEntry.namedListing(GameGroup.COLOR_LINES, "Color\u2004Lines\u200498"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.COLOR_LINES, "YOUR_APP_ID"));
        // </editor-fold>

        // <editor-fold desc="Reversi">
        builders.add(asReversi(GameEntry.tertiaryListing(GameGroup.REVERSI, AppLocale.JAPANESE, "YOUR_APP_ID")));
        builders.add(asReversi(GameEntry.tertiaryListing(GameGroup.REVERSI, AppLocale.THAI, "YOUR_APP_ID")));
        builders.add(asReversi(GameEntry.tertiaryListing(GameGroup.REVERSI, AppLocale.AMERICAN, "YOUR_APP_ID")));
        builders.add(asReversi(GameEntry.secondaryDefaultListing(GameGroup.REVERSI, "YOUR_APP_ID")));
        builders.add(asReversi(GameEntry.namedListing(GameGroup.REVERSI, "Reversi")));
        // </editor-fold>

        // <editor-fold desc="Checkers">
        GameEntry.Builder checkersQ = asStandardCheckers(GameEntry.primaryListingWithoutAppId(GameGroup.CHECKERS, AppLocale.AMERICAN));
        // Each checkers builder is given both a GoogleGameServicesType and a variant, chosen
        // separately. Spanish and Italian pair their own service types with the latin variant,
        // while French and Dutch share CHECKERS_INTL with the international variant. The remaining
        // locales use the standard variant.
        checkersQ.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
        checkersQ.appName = "Checkers\u2004Q";
        builders.add(checkersQ);
        // This is the first of two Russian checkers builders, one tertiary and one quaternary, and
        // they carry the same service type.
        GameEntry.Builder checkersRussian = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.RUSSIAN, "YOUR_APP_ID");
        checkersRussian.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;
        builders.add(asStandardCheckers(checkersRussian));
        GameEntry.Builder checkersThai = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.THAI, "YOUR_APP_ID");
        checkersThai.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;
        builders.add(asStandardCheckers(checkersThai));
        GameEntry.Builder checkersSpanish = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.SPANISH, "YOUR_APP_ID");
        checkersSpanish.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
        builders.add(asLatinCheckers(checkersSpanish));
        // alternate() is applied to the quinary listing before its service type is set. Its group
        // and locale match the tertiary and quaternary Spanish builders, so find returns this one
        // only if the ones registered earlier differ in platform.
        GameEntry.Builder checkersSpanishAlternate = GameEntry.quinaryListing(GameGroup.CHECKERS, AppLocale.SPANISH, "YOUR_APP_ID").alternate();
        checkersSpanishAlternate.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
        builders.add(asLatinCheckers(checkersSpanishAlternate));
        // This is the second of three AMERICAN checkers builders, registered in the order
        // checkersQ, checkersAmerican2, checkersAmerican. A find for CHECKERS and AMERICAN returns
        // the first of these three whose platform matches. The custom packageSuffix is set only on
        // this one.
        GameEntry.Builder checkersAmerican2 = GameEntry.primaryListing(GameGroup.CHECKERS, AppLocale.AMERICAN, "YOUR_APP_ID");
        checkersAmerican2.packageSuffix = "checkersus2";
        checkersAmerican2.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
        builders.add(asStandardCheckers(checkersAmerican2));
        GameEntry.Builder checkersAmerican = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.AMERICAN, "YOUR_APP_ID");
        checkersAmerican.gameServicesType = GoogleGameServicesType.CHECKERS_AMERICAN;
        builders.add(asStandardCheckers(checkersAmerican));
        GameEntry.Builder checkersItalian = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.ITALIAN, "YOUR_APP_ID");
        checkersItalian.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;
        builders.add(asLatinCheckers(checkersItalian));
        GameEntry.Builder checkersRussian2 = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.RUSSIAN, "YOUR_APP_ID");
        checkersRussian2.gameServicesType = GoogleGameServicesType.CHECKERS_RUSSIAN;
        builders.add(asStandardCheckers(checkersRussian2));
        GameEntry.Builder checkersSpanish2 = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.SPANISH, "YOUR_APP_ID");
        checkersSpanish2.gameServicesType = GoogleGameServicesType.CHECKERS_SPANISH;
        builders.add(asLatinCheckers(checkersSpanish2));
        GameEntry.Builder checkersBrazilian = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.BRAZILIAN, "YOUR_APP_ID");
        checkersBrazilian.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;
        builders.add(asStandardCheckers(checkersBrazilian));
        GameEntry.Builder checkersFrench = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.FRENCH, "YOUR_APP_ID");
        // French, and later Dutch, use asInternationalCheckers together with CHECKERS_INTL, so
        // both rule set and service type differ from the other European locales.
        checkersFrench.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
        builders.add(asInternationalCheckers(checkersFrench));
        GameEntry.Builder checkersGerman = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.GERMAN, "YOUR_APP_ID");
        checkersGerman.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;
        builders.add(asStandardCheckers(checkersGerman));
        GameEntry.Builder checkersThai2 = GameEntry.quaternaryListing(GameGroup.CHECKERS, AppLocale.THAI, "YOUR_APP_ID");
        checkersThai2.gameServicesType = GoogleGameServicesType.CHECKERS_THAI;
        builders.add(asStandardCheckers(checkersThai2));
        GameEntry.Builder checkersBrazilian2 = GameEntry.primaryListing(GameGroup.CHECKERS, AppLocale.BRAZILIAN, "YOUR_APP_ID");
        checkersBrazilian2.gameServicesType = GoogleGameServicesType.CHECKERS_BRAZILIAN;
        builders.add(asStandardCheckers(checkersBrazilian2));
        GameEntry.Builder checkersItalian2 = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.ITALIAN, "YOUR_APP_ID");
        checkersItalian2.gameServicesType = GoogleGameServicesType.CHECKERS_ITALIAN;
        builders.add(asLatinCheckers(checkersItalian2));
        // This German builder is registered after the quaternary German one, so if both have the
        // same platform, find returns the quaternary one.
        GameEntry.Builder checkersGerman2 = GameEntry.primaryListing(GameGroup.CHECKERS, AppLocale.GERMAN, "YOUR_APP_ID");
        checkersGerman2.gameServicesType = GoogleGameServicesType.CHECKERS_GERMAN;
        builders.add(asStandardCheckers(checkersGerman2));
        GameEntry.Builder checkersFrench2 = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.FRENCH, "YOUR_APP_ID");
        checkersFrench2.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
        builders.add(asInternationalCheckers(checkersFrench2));
        GameEntry.Builder checkersDutch = GameEntry.tertiaryListing(GameGroup.CHECKERS, AppLocale.DUTCH, "YOUR_APP_ID");
        checkersDutch.gameServicesType = GoogleGameServicesType.CHECKERS_INTL;
        builders.add(asInternationalCheckers(checkersDutch));
        // </editor-fold>

        // <editor-fold desc="Minesweeper">
        builders.add(GameEntry.tertiaryListing(GameGroup.MINESWEEPER, AppLocale.SPANISH, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.MINESWEEPER, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.MINESWEEPER, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.MINESWEEPER, AppLocale.RUSSIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.MINESWEEPER, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.MINESWEEPER, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.MINESWEEPER, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.MINESWEEPER, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.MINESWEEPER, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.MINESWEEPER, "Minesweeper\u2004Q"));
        // </editor-fold>

        // <editor-fold desc="Connect Four">
        builders.add(GameEntry.tertiaryListing(GameGroup.CONNECT_FOUR, AppLocale.SPANISH, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CONNECT_FOUR, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.CONNECT_FOUR, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.CONNECT_FOUR, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.CONNECT_FOUR, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.CONNECT_FOUR, "Connect\u2004Four\u2004Q"));
        // </editor-fold>

        // <editor-fold desc="Sudoku">
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.SUDOKU, AppLocale.SPANISH, "YOUR_APP_ID"));
        builders.add(GameEntry.primaryListing(GameGroup.SUDOKU, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.SUDOKU, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.DUTCH, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.SUDOKU, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryListing(GameGroup.SUDOKU, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.RUSSIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.VIETNAMESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.TAIWAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.CHINESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.BRAZILIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.INDONESIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.THAI, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SUDOKU, AppLocale.TURKISH, "YOUR_APP_ID"));
        // "Sudoku++" is registered twice for SUDOKU: here by name only, and again below with
        // namedListingWithIdentity, which also passes an identity string.
        builders.add(GameEntry.namedListing(GameGroup.SUDOKU, "Sudoku++"));
        // The flavor field is set before withResource is called, and the value added is what
        // withResource returns.
        GameEntry.Builder sudokuPremium = GameEntry.namedListing(GameGroup.SUDOKU, "Sudoku\u2004Q\u2004Premium");
        sudokuPremium.flavor = "Premium";
        builders.add(sudokuPremium.withResource("backgroundLightBlueAlternate"));
        builders.add(GameEntry.namedListingWithIdentity(GameGroup.SUDOKU, "Sudoku++", "YOUR_STORE_IDENTITY"));
        // This packageSuffix is set on the tertiary default listing only. The secondary default
        // listing added next keeps whatever suffix its factory gives it.
        GameEntry.Builder sudokuQ = GameEntry.tertiaryDefaultListing(GameGroup.SUDOKU, "YOUR_APP_ID");
        sudokuQ.packageSuffix = "sudokuq";
        builders.add(sudokuQ);
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.SUDOKU, "YOUR_APP_ID"));
        // </editor-fold>

        // <editor-fold desc="2048">
        builders.add(GameEntry.quaternaryDefaultListing(GameGroup.TWENTY_FORTY_EIGHT, "YOUR_APP_ID"));
        // Assigning a numeric suffix as a string keeps it as text in packageSuffix.
        GameEntry.Builder twentyFortyEight = GameEntry.tertiaryDefaultListing(GameGroup.TWENTY_FORTY_EIGHT, "YOUR_APP_ID");
        twentyFortyEight.packageSuffix = "2048";
        builders.add(twentyFortyEight);
        builders.add(GameEntry.namedListing(GameGroup.TWENTY_FORTY_EIGHT, "2048\u2004Q"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.TWENTY_FORTY_EIGHT, "YOUR_APP_ID"));
        // </editor-fold>

        // <editor-fold desc="Solitaire">
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.KOREAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.RUSSIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.GERMAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.FRENCH, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.DUTCH, "YOUR_APP_ID"));
        // Among the Solitaire builders only the Spanish one gets its own packageSuffix. The others
        // are added directly from secondaryListing.
        GameEntry.Builder solitaireSpanish = GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.SPANISH, "YOUR_APP_ID");
        solitaireSpanish.packageSuffix = "mx.solitario";
        builders.add(solitaireSpanish);
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.VIETNAMESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.JAPANESE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.ITALIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.AMERICAN, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryListing(GameGroup.SOLITAIRE, AppLocale.BRAZILIAN, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.SOLITAIRE, "Solitaire\u2004Q"));
        builders.add(GameEntry.tertiaryDefaultListing(GameGroup.SOLITAIRE, "YOUR_APP_ID"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.SOLITAIRE, "YOUR_APP_ID"));
        // </editor-fold>

        // <editor-fold desc="Catch Phrase">
        GameEntry.Builder catchPhrase = GameEntry.primaryListingWithoutAppId(GameGroup.CATCH_PHRASE, AppLocale.VIETNAMESE);
        catchPhrase.appName = "Bắt Chữ";
        builders.add(catchPhrase.withResource("catchPhraseVietnamese"));
        // </editor-fold>

        // <editor-fold desc="FreeCell">
        builders.add(GameEntry.secondaryListing(GameGroup.FREECELL, AppLocale.SPANISH, "YOUR_APP_ID"));
        builders.add(GameEntry.namedListing(GameGroup.FREECELL, "FreeCell++"));
        builders.add(GameEntry.secondaryDefaultListing(GameGroup.FREECELL, "YOUR_APP_ID"));
        builders.add(GameEntry.tertiaryDefaultListing(GameGroup.FREECELL, "YOUR_APP_ID"));
        // </editor-fold>

        entryBuilders = builders.build();
        // Guava's Lists.transform returns a lazy view, so build() is not called here. It runs on a
        // builder every time that element is read. As a result, any exception from build() appears
        // when entries is read, not when the class loads, and later changes to a builder's fields
        // are visible in later reads.
        entries = Lists.transform(entryBuilders, GameEntry.Builder::build);
    }

    /** Applies the Gomoku variant to a Gomoku entry. */
    private static GameEntry.Builder asGomoku(GameEntry.Builder entry) {
        // checkArgument throws IllegalArgumentException when the group differs. Because these
        // helpers run inside the static initializer, such a mismatch stops GameCatalog from
        // initializing, and the error appears as ExceptionInInitializerError.
        Preconditions.checkArgument(entry.group == GameGroup.GOMOKU);
        return entry.withVariant(GameVariant.GOMOKU);
    }

    /** Applies the Caro variant to a Gomoku entry. */
    private static GameEntry.Builder asCaro(GameEntry.Builder entry) {
        // Accepts the same GOMOKU group as asGomoku and differs only in the variant it sets.
        Preconditions.checkArgument(entry.group == GameGroup.GOMOKU);
        return entry.withVariant(GameVariant.CARO);
    }

    /** Applies the Reversi variant to a Reversi entry. */
    private static GameEntry.Builder asReversi(GameEntry.Builder entry) {
        // The group must be REVERSI; on success the same call chain returns whatever withVariant
        // returns.
        Preconditions.checkArgument(entry.group == GameGroup.REVERSI);
        return entry.withVariant(GameVariant.REVERSI);
    }

    /** Applies the standard checkers variant to a Checkers entry. */
    private static GameEntry.Builder asStandardCheckers(GameEntry.Builder entry) {
        // This helper and the latin and international ones all accept only CHECKERS builders and
        // differ only in the GameVariant passed.
        Preconditions.checkArgument(entry.group == GameGroup.CHECKERS);
        return entry.withVariant(GameVariant.CHECKERS_STANDARD);
    }

    /** Applies the Spanish/Italian checkers variant to a Checkers entry. */
    private static GameEntry.Builder asLatinCheckers(GameEntry.Builder entry) {
        // Only CHECKERS builders pass, and the latin variant is applied to them.
        Preconditions.checkArgument(entry.group == GameGroup.CHECKERS);
        return entry.withVariant(GameVariant.CHECKERS_LATIN);
    }

    /** Applies the international checkers variant to a Checkers entry. */
    private static GameEntry.Builder asInternationalCheckers(GameEntry.Builder entry) {
        // Only CHECKERS builders pass, and the international variant is applied to them.
        Preconditions.checkArgument(entry.group == GameGroup.CHECKERS);
        return entry.withVariant(GameVariant.CHECKERS_INTERNATIONAL);
    }

    /**
     * Find the Game entry for a specific {@link GameGroup} and {@link AppLocale} on {@link AppPlatform#GOOGLE}.
     * @param type what game
     * @param locale which locale
     * @return the first matching entry, or null if there is none.
     */
    public static GameEntry find(GameGroup type, AppLocale locale) {
        // Fixes the platform to AppPlatform.GOOGLE and delegates, so entries on any other platform
        // are never returned by this overload.
        return find(type, locale, AppPlatform.GOOGLE);
    }

    /**
     * This is a linear search over every registered listing. Its cost grows with the list size,
     * and each element it reads also triggers a build() call.
     */
    public static GameEntry find(GameGroup type, AppLocale locale, AppPlatform platform) {
        // Iterating the view calls build() on each builder in turn until one matches, so a match
        // near the start of the list avoids building the rest.
        for (GameEntry entry : entries){
            // All three fields are compared with ==, so a null argument matches only entries whose
            // field is also null. For CHECKERS, AMERICAN and GOOGLE, the earliest of the three
            // American checkers builders with a GOOGLE platform wins.
            if (entry.group == type && entry.locale == locale && entry.platform == platform) {
                return entry;
            }
        }
        // Reached when no entry matches all three fields, for example for a locale that was never
        // registered for the given group. Callers must handle the null.
        return null;
    }
}
