/*
 * Reports whether classpath resource Fiets.zip, located by the system class loader, exists as a
 * file.
 */
package com.galtania;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

public class MyTestCase {
    public boolean testcase() throws URISyntaxException
    {
        URL fileUrl = ClassLoader.getSystemClassLoader().getResource("Fiets.zip");
        if (fileUrl == null) {
            return false;
        }
        // Only file: URIs are accepted, so a resource inside a jar makes this throw
        // IllegalArgumentException.
        File zipFile = new File(fileUrl.toURI());
        return zipFile.exists();
    }
}
