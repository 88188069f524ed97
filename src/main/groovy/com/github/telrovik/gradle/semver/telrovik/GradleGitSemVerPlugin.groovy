/*
 * Sets the project's version from the first strategy that returns a non-null version; otherwise it
 * leaves the version unchanged and prints a notice.
 */
package com.github.telrovik.gradle.semver.telrovik

import org.gradle.api.Plugin
import org.gradle.api.Project

class GradleGitSemVerPlugin implements Plugin<Project> {

    @Override
    void apply(Project project) {
        def strategies = [
                new GitTagVersionStrategy()
        ]

        // Strategies are queried lazily in list order, and findFirst stops at the first non-null
        // result.
        def version = strategies.stream()
                .map({ it.version})
                .filter({ it != null})
                .findFirst()
                .orElse(null)
        if (version != null) {
            println("Setting project version $version")
            project.version = version
        } else {
            println("Git describe failed, project version not set")
        }
    }
}
