JDK := $(dir $(realpath $(shell which javac)))..

all: out/libgarlavik.so
	javac -encoding UTF-8 -d out $$(find src -name '*.java')
	java -Djava.library.path=out -cp out io.garlavik.GarlaVikTest

out/libgarlavik.so: src/main/cpp/garlavik.cpp
	mkdir -p out
	g++ -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux $< -o $@ -lcrypto
