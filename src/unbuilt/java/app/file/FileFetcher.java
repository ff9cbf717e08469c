/*
 * Returns a File unchanged as the loaded resource, with nothing to open or release.
 */
package app.file;

import resource.Resource;

import java.io.File;

import util.BrowserUtils;

public final class FileFetcher implements Resource {
  public final Object file;

  public FileFetcher(File file) {
    BrowserUtils.check(file);
    this.file = file;
  }

  @Override
  public final void cleanup() {}

  @Override
  public final Object get() {
    return file;
  }

  @Override
  public final Class<File> getDataClass() {
    // Reports the runtime class, so a File subclass is reported as that subclass.
    return (Class<File>) file.getClass();
  }

  @Override
  public final int getDataSourceType() {
    return 1;
  }
}
