// Stands in for oscP5's netP5.NetAddress: a type the sketch declares and never uses.
package netP5;

public class NetAddress {
}
