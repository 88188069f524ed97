/*
 * Removes a prefix from a string once, if present.
 */
package com.github.telrovik.gradle.semver.telrovik

class StringExtension {
    static String stripStart(String self, String prefix) {
        self.startsWith(prefix) ? self.substring(prefix.length()) : self
    }
}
