/*
 * Gives a test its own temporary folder served by the stub backend and points ApiConfig.baseUrl at
 * it when constructed. put adds files and close stops the server, so it fits try-with-resources.
 */
package com.calsaro.setcallertune;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import network.ApiConfig;
import server.AppServer;

/** The stub backend on a free loopback port, serving files that a test writes; ApiConfig points at it. */
public class TestBackend implements AutoCloseable {
    public final Path dir;
    public final HttpServer server;

    public TestBackend() throws IOException {
        dir = Files.createTempDirectory("backend");
        server = AppServer.start(0, dir);
        ApiConfig.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Parent folders are created first, so "splash_1/1" makes splash_1; an existing file is
     * overwritten.
     */
    public TestBackend put(String path, String body) throws IOException {
        Path file = dir.resolve(path);
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    @Override
    public void close() {
        // baseUrl keeps naming the closed port afterwards.
        server.stop(0);
    }
}
