#!/bin/bash
# The start: runs the example (stubs/example/ChargingExample) against two SCF nodes. It starts JacORB's
# name server and the Kondor Charging SCF stand-in (stubs/kondor/scf/ScfStandIn), both on loopback, runs
# the example and stops both servers. Build first with: mvn -B package
cd "$(dirname "$0")/.." || exit 1
CP="$PWD/target/classes:$PWD/target/lib/*"
WORK=$(mktemp -d)
trap 'kill $NS $SCF 2>/dev/null; rm -rf "$WORK"' EXIT
cd "$WORK" || exit 1
# the name server keeps its data in the current folder
java -cp "$CP" -DOAIAddr=127.0.0.1 -Djacorb.naming.ior_filename=ns.ior org.jacorb.naming.NameServer > ns.log 2>&1 &
NS=$!
for i in $(seq 100); do [ -s ns.ior ] && break; sleep 0.2; done
java -cp "$CP" -DOAIAddr=127.0.0.1 kondor.scf.ScfStandIn "file:$WORK/ns.ior" 60 SCF1 SCF2 > scf.log 2>&1 &
SCF=$!
for i in $(seq 100); do grep -q "bound SCF2" scf.log && break; sleep 0.2; done
java -cp "$CP" -DOAIAddr=127.0.0.1 example.ChargingExample "file:$WORK/ns.ior" SCF1 SCF2
