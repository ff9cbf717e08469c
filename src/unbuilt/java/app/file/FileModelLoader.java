/*
 * Accepts File models and wraps each in a FileFetcher, ignoring size and options.
 */
package app.file;

import resource.Resource;

import java.io.File;

import options.ModelLoader;
import options.Options;

public final class FileModelLoader implements ModelLoader {
  @Override
  public final boolean handles(Object model, Options options) {
    // A non-File model throws ClassCastException here rather than returning false.
    model = (File) model;
    return true;
  }

  @Override
  public final Resource createFetcher(final Object model, int width, int height, Options options) {
    return new FileFetcher((File) model);
  }
}
