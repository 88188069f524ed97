/*
 * Runs git describe and returns its trimmed output, or null on nonzero exit.
 */
package com.github.telrovik.gradle.semver.telrovik

class Git {

    static String describe(String params) {
        def gitDescribe = "git describe ${params}".execute()
        gitDescribe.waitFor()

        return (gitDescribe.exitValue() == 0) ? gitDescribe.text.trim() : null
    }
}
