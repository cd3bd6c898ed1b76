/*
 * Holds one blocked phone number, as read from the phone_number column of the blacklist table.
 */
package com.zalrinix.phonelocator.callerid.phone.caller.location.pdg.blocker.data;

/**
 * One row of the blocked-numbers table.
 */
public class BlockedNumber {
    public String phone;

    public BlockedNumber(String phone) {
        this.phone = phone;
    }
}
