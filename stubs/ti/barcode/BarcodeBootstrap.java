// Stand-in for the ti.barcode module's bootstrap class, which no registry serves: the runtime is given it by name.
package ti.barcode;

public final class BarcodeBootstrap
{
}
