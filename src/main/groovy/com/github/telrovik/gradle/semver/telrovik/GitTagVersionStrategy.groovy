/*
 * Uses the nearest git tag as the version, or null when describe fails.
 */
package com.github.telrovik.gradle.semver.telrovik

class GitTagVersionStrategy implements VersionStrategy {

    @Override
    String getVersion() {
        def version = Git.describe("--tags --dirty= --abbrev=0")
        if (version != null) {
            use(StringExtension) {
                // drop the usual tag prefixes so that only the version number remains
                version = version.stripStart("release-")
                version = version.stripStart("build-")
                version = version.stripStart("v")
            }
        }
        version
    }
}
