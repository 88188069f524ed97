/*
 * Supplies a project version string, or null when none is available.
 */
package com.github.telrovik.gradle.semver.telrovik

interface VersionStrategy {
    String getVersion()
}
