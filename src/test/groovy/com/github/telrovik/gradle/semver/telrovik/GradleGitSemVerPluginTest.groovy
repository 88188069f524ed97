/*
 * Tests the plugin end to end by creating throwaway directories, optionally turning them into
 * one-commit tagged git repositories, writing a build script that loads the plugin from
 * target/classes, and running Gradle's properties task as a child process. The tests then assert
 * on the printed log lines and the reported version.
 */
package com.github.telrovik.gradle.semver.telrovik

import org.junit.Test

import java.nio.file.Files

class GradleGitSemVerPluginTest {

    static String run(File dir, String... command) {
        def process = new ProcessBuilder(command).directory(dir).redirectErrorStream(true).start()
        // The output is read before waitFor, so a full pipe cannot stall the child, and stderr is
        // merged so the plugin's messages are captured too.
        def output = process.inputStream.text
        process.waitFor()
        output
    }

    static String gradle(File dir) {
        def classes = new File('target/classes').absolutePath
        new File(dir, 'build.gradle').text = """buildscript { dependencies { classpath files('$classes') } }
apply plugin: 'com.github.telrovik.gradle-git-semver'
"""
        run(dir, 'gradle', '-q', '--no-daemon', 'properties')
    }

    static File repository(String tag) {
        def dir = Files.createTempDirectory('semver').toFile()
        run(dir, 'git', 'init', '-q')
        new File(dir, 'file').text = 'a'
        run(dir, 'git', 'add', 'file')
        // The identity is passed inline so the commit succeeds without any global git config.
        run(dir, 'git', '-c', 'user.name=t', '-c', 'user.email=t@t', 'commit', '-q', '-m', 'c')
        run(dir, 'git', 'tag', tag)
        dir
    }

    @Test
    void leavesVersionWithoutTag() {
        // This is a bare temp directory with no repository, so git describe has nothing to read.
        def output = gradle(Files.createTempDirectory('semver').toFile())
        assert output.contains('Git describe failed, project version not set')
        assert output.contains('version: unspecified')
    }

    @Test
    void setsVersionFromTag() {
        def output = gradle(repository('release-1.2.3'))
        assert output.contains('Setting project version 1.2.3')
        assert output.contains('version: 1.2.3')
    }

    @Test
    void setsVersionOnModifiedTree() {
        def dir = repository('v3.1')
        // Editing the tracked file after tagging leaves the working tree modified.
        new File(dir, 'file').text = 'b'
        def output = gradle(dir)
        // Matching the whole line means any suffix appended for the modified tree would fail this
        // test.
        assert output.readLines().contains('Setting project version 3.1')
        assert output.contains('version: 3.1')
    }
}
