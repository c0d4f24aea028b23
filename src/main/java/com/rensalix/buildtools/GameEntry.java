/*
 * Describes one store listing and builds it in two steps. A static factory makes a Builder with
 * the group, locale, listing slot and app id fixed; callers then set its public fields or call its
 * with methods, and build copies everything into an entry with final fields. The Builder derives
 * the package suffix from the group and locale, and the game services type from the group, so
 * callers set these only to change them. Every entry is on the Google platform.
 */
package com.rensalix.buildtools;

import com.google.common.collect.ImmutableList;
import com.rensalix.platform.AppPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One store listing of a game. Built from a {@link Builder}; the factories name which listing of
 * its group it is.
 */
public final class GameEntry
{
    /** Which listing of its group an entry is. */
    public enum Listing
    {
        PRIMARY, SECONDARY, TERTIARY, QUATERNARY, QUINARY, NAMED
    }

    public final GameGroup group;
    /** Null for default and named listings. */
    public final AppLocale locale;
    public final AppPlatform platform;
    public final Listing listing;
    /**
     * Null for primaryListingWithoutAppId and for named listings.
     */
    public final String appId;
    /**
     * Null unless it was given to namedListingWithIdentity.
     */
    public final String storeIdentity;
    public final String packageSuffix;
    /**
     * An empty list unless the builder's field was set.
     */
    public final List<AppLocale> supportedLocales;
    /**
     * Null for groups other than the three the builder maps, unless it was set on the builder.
     */
    public final GoogleGameServicesType gameServicesType;
    /**
     * Set only by the named factories or directly on the builder.
     */
    public final String appName;
    public final String flavor;
    public final List<String> resources;
    /**
     * Null unless withVariant was called.
     */
    public final GameVariant variant;
    /**
     * False unless alternate() was called on the builder.
     */
    public final boolean alternate;

    private GameEntry(Builder builder)
    {
        group = builder.group;
        locale = builder.locale;
        platform = builder.platform;
        listing = builder.listing;
        appId = builder.appId;
        storeIdentity = builder.storeIdentity;
        packageSuffix = builder.packageSuffix;
        // Unlike resources, the builder's list is taken as it is, so a mutable list set there
        // stays shared with the entry.
        supportedLocales = builder.supportedLocales;
        gameServicesType = builder.gameServicesType;
        appName = builder.appName;
        flavor = builder.flavor;
        // Copied, so later additions to the builder don't reach this entry; a null name added to
        // the builder makes ImmutableList.copyOf throw NullPointerException here.
        resources = ImmutableList.copyOf(builder.resources);
        variant = builder.variant;
        alternate = builder.alternate;
    }

    public static Builder primaryListing(GameGroup group, AppLocale locale, String appId)
    {
        return new Builder(group, locale, Listing.PRIMARY, appId);
    }

    /**
     * For a primary listing whose app id is not known; appId stays null.
     */
    public static Builder primaryListingWithoutAppId(GameGroup group, AppLocale locale)
    {
        return new Builder(group, locale, Listing.PRIMARY, null);
    }

    public static Builder secondaryListing(GameGroup group, AppLocale locale, String appId)
    {
        return new Builder(group, locale, Listing.SECONDARY, appId);
    }

    public static Builder tertiaryListing(GameGroup group, AppLocale locale, String appId)
    {
        return new Builder(group, locale, Listing.TERTIARY, appId);
    }

    public static Builder quaternaryListing(GameGroup group, AppLocale locale, String appId)
    {
        return new Builder(group, locale, Listing.QUATERNARY, appId);
    }

    public static Builder quinaryListing(GameGroup group, AppLocale locale, String appId)
    {
        return new Builder(group, locale, Listing.QUINARY, appId);
    }

    /**
     * Default listings have no locale, so the package suffix is the group name alone.
     */
    public static Builder secondaryDefaultListing(GameGroup group, String appId)
    {
        return new Builder(group, null, Listing.SECONDARY, appId);
    }

    public static Builder tertiaryDefaultListing(GameGroup group, String appId)
    {
        return new Builder(group, null, Listing.TERTIARY, appId);
    }

    public static Builder quaternaryDefaultListing(GameGroup group, String appId)
    {
        return new Builder(group, null, Listing.QUATERNARY, appId);
    }

    public static Builder quinaryDefaultListing(GameGroup group, String appId)
    {
        return new Builder(group, null, Listing.QUINARY, appId);
    }

    /**
     * Named listings have no locale and no app id; the store identity stays null.
     */
    public static Builder namedListing(GameGroup group, String appName)
    {
        return namedListingWithIdentity(group, appName, null);
    }

    public static Builder namedListingWithIdentity(GameGroup group, String appName, String storeIdentity)
    {
        Builder builder = new Builder(group, null, Listing.NAMED, null);
        builder.appName = appName;
        builder.storeIdentity = storeIdentity;
        return builder;
    }

    /**
     * The fields of one listing; {@link #build()} makes a new entry from them on every call.
     */
    public static final class Builder
    {
        /**
         * The public fields may be changed freely up to build; they start with the values the
         * constructor derives.
         */
        public GameGroup group;
        public String packageSuffix;
        public List<AppLocale> supportedLocales = ImmutableList.of();
        public GoogleGameServicesType gameServicesType;
        public String appName;
        public String flavor;

        private final AppLocale locale;
        /**
         * Always Google, because nothing in the builder changes it.
         */
        private final AppPlatform platform = AppPlatform.GOOGLE;
        private final Listing listing;
        private final String appId;
        private String storeIdentity;
        private final List<String> resources = new ArrayList<>();
        private GameVariant variant;
        private boolean alternate;

        private Builder(GameGroup group, AppLocale locale, Listing listing, String appId)
        {
            this.group = group;
            this.locale = locale;
            this.listing = listing;
            this.appId = appId;
            // Underscores are dropped from the group name. For example, GOMOKU with FRENCH gives
            // gomoku.french, and TIC_TAC_TOE_4 without a locale gives tictactoe4.
            packageSuffix = group.name().toLowerCase(Locale.ROOT).replace("_", "")
                    + (locale == null ? "" : "." + locale.name().toLowerCase(Locale.ROOT));
            // Only these three groups get a type here; every other group leaves it null until the
            // caller sets it.
            gameServicesType = group == GameGroup.GOMOKU ? GoogleGameServicesType.GOMOKU
                    : group == GameGroup.TIC_TAC_TOE ? GoogleGameServicesType.TICTACTOE
                    : group == GameGroup.TIC_TAC_TOE_4 ? GoogleGameServicesType.TICTACTOE4 : null;
        }

        public Builder withResources(String... names)
        {
            // Names are added in the given order, after any added before; List.of throws on a null
            // name.
            resources.addAll(List.of(names));
            return this;
        }

        public Builder withResource(String name)
        {
            resources.add(name);
            return this;
        }

        public Builder withVariant(GameVariant variant)
        {
            this.variant = variant;
            return this;
        }

        public Builder alternate()
        {
            alternate = true;
            return this;
        }

        public GameEntry build()
        {
            return new GameEntry(this);
        }
    }
}
