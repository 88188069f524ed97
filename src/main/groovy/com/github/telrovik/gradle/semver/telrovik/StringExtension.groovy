/*
 * Removes a prefix from a string once, if present.
 */
package com.github.telrovik.gradle.semver.telrovik

class StringExtension {
    static String stripStart(String self, String s) {
        self.startsWith(s) ? self.substring(s.length()) : self
    }
}
