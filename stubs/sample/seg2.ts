Sample segment 2 of stubs/ (see README): stand-in data, no media.
