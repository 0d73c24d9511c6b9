// Stand-in for the image loader's connectivity monitor factory; named only, empty.
package monitor;

public final class MonitorFactory {
}
