/*
 * GOOGLE is its only value, so a switch over it has one case.
 */
package com.rensalix.platform;

/**
 * The store a listing is published on.
 */
public enum AppPlatform
{
    GOOGLE
}
